/*
 * Abstract binding holding a title text, an icon and a container, with a title string that
 * subclasses apply through setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ItemTitleBinding extends ViewDataBinding
{
    /**
     * Null until set, either through a subclass's setTitle or directly, because the field is
     * public.
     */
    public String title;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundedImageView iconImage;
    @NonNull
    public final LinearLayout container;

    public ItemTitleBinding(DataBindingComponent _bindingComponent, View _root
        , TextView titleText, RoundedImageView iconImage, LinearLayout container  ) {
        // Passes 0 as the count of observable local fields, so the base binding watches none.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
    }
    /**
     * Implemented by subclasses; this class only stores the three views.
     */
    public abstract void setTitle(String title);
}

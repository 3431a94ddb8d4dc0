/*
 * Holds a title, an avatar image, a name and a description view from one layout as final fields
 * for subclasses, with zero observable fields tracked by the base binding; each reference is
 * stored as given, null included.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class TextAvatarBinding extends ViewDataBinding {

    public final TextView titleView;
    public final RoundedImageView avatarImage;
    public final TextView nameView;
    public final TextView descView;

    public TextAvatarBinding(DataBindingComponent bindingComponent, View root, TextView titleView,
                             RoundedImageView avatarImage,
                             TextView nameView, TextView descView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.avatarImage = avatarImage;
        this.nameView = nameView;
        this.descView = descView;
    }
}

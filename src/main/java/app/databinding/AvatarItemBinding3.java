/*
 * Holds final references to the views of an avatar item: a frame container, a rounded avatar, an
 * icon and a title and subtitle text. A concrete subclass fills them through bindData.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarItemBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    public AvatarItemBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final FrameLayout container, final RoundedImageView avatar, final ImageView icon, final TextView title, final TextView subtitle) {
        // The trailing 0 gives the binding no observable field slots, so changes to data objects
        // never mark it dirty by themselves.
        super(bindingComponent, root, 0);

        this.container = container;
        this.avatar = avatar;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }


    /**
     * Implemented by the concrete subclass, which decides what reaches the five views and when.
     */
    public abstract void bindData();
}

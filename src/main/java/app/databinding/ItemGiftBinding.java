/*
 * Holds the frame container, the icon, and the title and subtitle text views of a gift item for
 * subclasses to bind. It observes nothing, so its local field count is zero.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemGiftBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public ItemGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout container, ImageView icon,
                           TextView title, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The four view references are final and set once here. The base class gets 0 as its second
 * argument.
 */
public abstract class ItemGiftBinding extends androidx.databinding.m_2 {

    public final FrameLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public ItemGiftBinding(androidx.databinding.d_2 bindingComponent, View root, FrameLayout container, ImageView icon,
                           TextView title, TextView subtitle) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImagePairBinding extends androidx.databinding.m_2 {
    public String mImageUrl;
    public final ImageView icon;
    public final ImageView arrow;

    public ImagePairBinding(androidx.databinding.d_2 bindingComponent, View root, ImageView icon, ImageView arrow) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.arrow = arrow;
    }

    /**
     * Implemented by subclasses. mImageUrl is public and can also be written directly, bypassing
     * this setter.
     */
    public abstract void setImageUrl(String imageUrl);
}

/*
 * Abstract binding base with an icon image and an arrow image. It also has an image URL field that
 * concrete subclasses set through the abstract setImageUrl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImagePairBinding extends androidx.databinding.ViewDataBinding {
    public String mImageUrl;
    public final ImageView icon;
    public final ImageView arrow;

    public ImagePairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView icon, ImageView arrow) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.arrow = arrow;
    }

    public abstract void setImageUrl(String imageUrl);
}

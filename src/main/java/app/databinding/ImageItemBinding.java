/*
 * Holds an image item's frame container and a TextView named imageView, with an abstract setter
 * for the image URL that mImageUrl can hold.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of ImageItemBindingImpl: the views of its layout. */
public abstract class ImageItemBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView imageView;
    protected String mImageUrl;

    public abstract void setImageUrl(String imageUrl);

    protected ImageItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, TextView imageView) {
        // No observable field is tracked.
        super(bindingComponent, root, 0);
        this.container = container;
        this.imageView = imageView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds one image view, assigned once in the constructor.
 */
public abstract class ImageViewBinding2 extends m_2 {
    public final ImageView imageView;

    public ImageViewBinding2(d_2 bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}

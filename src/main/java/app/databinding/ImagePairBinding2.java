/*
 * Abstract base holding two final image views. The first image argument is stored as startIcon and
 * the second as endIcon, so callers must pass them in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding2 extends ViewDataBinding {

    public final ImageView endIcon;
    public final ImageView startIcon;


    public ImagePairBinding2(DataBindingComponent componentBundle, View rootView, ImageView imageView, ImageView imageView1) {
        super(componentBundle, rootView, 0);
        startIcon = imageView;
        endIcon = imageView1;
    }
}

/*
 * Abstract binding holder for a layout with left and right images and a ContentLoadingProgressBar,
 * each kept as a final field that is assigned once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ContentLoadingProgressBar progressBar;

    public ImageProgressBinding(DataBindingComponent _bindingComponent
            , View _root
            , ImageView leftImage
            , ImageView rightImage
            , ContentLoadingProgressBar progressBar
    ) {
        // The 0 means ViewDataBinding reserves no observable local-field slots.
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.progressBar = progressBar;
    }

    
}

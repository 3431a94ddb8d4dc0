package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Abstract holder for two images and a progress bar; the constructor only stores the views it is
 * given.
 */
public abstract class ImageProgressBinding extends m_2 {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ContentLoadingProgressBar progressBar;

    public ImageProgressBinding(d_2 _bindingComponent
            , View _root
            , ImageView leftImage
            , ImageView rightImage
            , ContentLoadingProgressBar progressBar
    ) {
        super(_root, 0, _bindingComponent);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.progressBar = progressBar;
    }

    
}

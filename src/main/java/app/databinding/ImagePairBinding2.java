package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Callers pass the start icon first and the end icon second. Both are final.
 */
public abstract class ImagePairBinding2 extends m_2 {

    public final ImageView endIcon;
    public final ImageView startIcon;


    public ImagePairBinding2(d_2 componentBundle, View rootView, ImageView imageView, ImageView imageView1) {
        super(rootView, 0, componentBundle);
        startIcon = imageView;
        endIcon = imageView1;
    }
}

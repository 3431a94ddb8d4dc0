package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class DualImageBinding2 extends androidx.databinding.m_2 {
    public final ImageView ivLeft;
    public final ImageView ivRight;

    /**
     * Stores both image views once. The fields are final, so they cannot be swapped after
     * construction.
     */
    public DualImageBinding2(androidx.databinding.d_2 component, View rootView, ImageView ivLeft, ImageView ivRight) {
    super(rootView, 0, component);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
}

}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds a frame and a cover view, both final and fixed at construction.
 */
public abstract class FrameViewBinding extends m_2 {

    public final FrameLayout frameLayout;
    public final View coverView;

    public FrameViewBinding(d_2 bindingComponent, View root, FrameLayout frameLayout,
                            View coverView) {
        super(root, 0, bindingComponent);
        this.frameLayout = frameLayout;
        this.coverView = coverView;
    }
}

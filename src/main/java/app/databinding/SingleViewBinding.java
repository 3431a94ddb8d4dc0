package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds one child view, assigned once in the constructor.
 */
public abstract class SingleViewBinding extends m_2 {
    public final View contentView;

    public SingleViewBinding(d_2 bindingComponent, View root, View contentView) {
        super(root, 0, bindingComponent);
        this.contentView = contentView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds an icon, an image, a divider and a label for subclasses. The divider is typed as a plain
 * View. All fields are final and set once.
 */
public abstract class AbstractImageBinding extends m_2 {
    public final AppCompatImageView iconView;
    public final ImageView imageView;
    public final View dividerView;
    public final TextView labelView;

    public AbstractImageBinding(d_2 bindingComponent, View root,
                                AppCompatImageView iconView,
                                ImageView imageView,
                                View dividerView,
                                TextView labelView) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.labelView = labelView;
    }
}

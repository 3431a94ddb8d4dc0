package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

public abstract class ImageWithOverlayBinding extends m_2 {
    /**
     * mask is stored as overlay. overlay and shadow are plain Views, so any view type fits.
     */
    public ImageWithOverlayBinding(d_2 bindingComponent, View root, AppCompatImageView icon, View mask, View shadow) {
        super(root, 0, bindingComponent);
        this.iconView = icon;
        this.overlay = mask;
        this.shadow = shadow;
    }

    public final AppCompatImageView iconView;
    public final View overlay;
    public final View shadow;
}

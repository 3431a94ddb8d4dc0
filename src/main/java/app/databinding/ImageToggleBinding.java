package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Subclasses decide what setSelectedState and setEnabledState do. The checkedFlag and enabledFlag
 * fields are plain public state.
 */
public abstract class ImageToggleBinding extends m_2 {

    public boolean checkedFlag;
    public boolean enabledFlag;

    public abstract void setSelectedState(boolean state);

    public abstract void setEnabledState(boolean state);

    public final ImageView icon;


    public ImageToggleBinding(d_2 componentBundle, View rootView, ImageView imageView) {
        super(rootView, 0, componentBundle);
        icon = imageView;
    }
}

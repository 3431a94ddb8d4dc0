package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

public abstract class TwoIconBinding extends m_2 {

    // views
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    /**
     * Both icons are ImageView; left comes first and right second.
     */
    public TwoIconBinding(d_2 bindingComponent, View root, ImageView leftIcon
            , ImageView rightIcon
    ) {
        super(root, 0, bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

}

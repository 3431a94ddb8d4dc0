package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

public abstract class IconTextBinding4 extends m_2 {
    /**
     * iconRes is stored as iconView and labelTxt as labelView. Both fields are final.
     */
    public IconTextBinding4(d_2 bindingComponent, View root, ImageView iconRes, TextView labelTxt) {
        super(root, 0, bindingComponent);
        this.iconView = iconRes;
        this.labelView = labelTxt;
    }

    public final ImageView iconView;
    public final TextView labelView;
}

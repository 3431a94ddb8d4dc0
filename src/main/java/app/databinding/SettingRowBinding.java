package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

public abstract class SettingRowBinding extends m_2 {

    public final View background;

    public final ImageView iconImage;

    public final AppCompatImageView arrowImage;

    public final LinearLayout contentLayout;

    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public SettingRowBinding(d_2 bindingComponent, View root, View background, ImageView iconImage, AppCompatImageView arrowImage, LinearLayout contentLayout, View divider, TextView titleText, TextView subtitleText) {
        // Passes 0 as the second base argument. All seven view fields are final and hold exactly
        // the arguments passed.
        super(root, 0x0, bindingComponent);
        this.background = background;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}

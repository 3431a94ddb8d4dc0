package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

public abstract class SettingsItemBinding extends m_2 {

    public final ImageButton closeButton;

    public final ConstraintLayout rootLayout;

    public final FrameLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;

    public SettingsItemBinding(d_2 bindingComponent, View root, ImageButton closeButton, ConstraintLayout rootLayout, FrameLayout container, TextView titleText, TextView subtitleText, TextView actionText) {
        // Passes 0 as the second base argument. Each view field keeps the reference passed in and
        // is final.
        super(root, 0x0, bindingComponent);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}

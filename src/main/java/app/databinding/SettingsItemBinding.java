/*
 * Abstract holder for a panel with a close button, a root constraint layout, a content frame, and
 * title, subtitle and action texts. The constructor only stores the views; binding logic lives in
 * subclasses, and the base binding is told of zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final ConstraintLayout rootLayout;

    public final FrameLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;

    public SettingsItemBinding(DataBindingComponent bindingComponent, View root, ImageButton closeButton, ConstraintLayout rootLayout, FrameLayout container, TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, 0x0);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}

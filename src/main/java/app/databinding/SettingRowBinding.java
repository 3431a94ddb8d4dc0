/*
 * Abstract holder for one settings row, made of a background view, an icon, a trailing arrow, a
 * content layout, a divider, and title and subtitle texts. It only stores the views it is given;
 * subclasses do the binding. Zero local observable fields are passed to the base binding, so no
 * field changes are tracked here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SettingRowBinding extends ViewDataBinding {

    public final View background;

    public final ImageView iconImage;

    public final AppCompatImageView arrowImage;

    public final LinearLayout contentLayout;

    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public SettingRowBinding(DataBindingComponent bindingComponent, View root, View background, ImageView iconImage, AppCompatImageView arrowImage, LinearLayout contentLayout, View divider, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0x0);
        this.background = background;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}

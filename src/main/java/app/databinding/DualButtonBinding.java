/*
 * Abstract binding base holding left and right buttons, their icons, and a title and a subtitle
 * text view. The constructor only stores the views and declares no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DualButtonBinding extends androidx.databinding.ViewDataBinding {

    public DualButtonBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , Button leftButton, TextView titleText, ImageView leftIcon, Button rightButton, TextView subtitleText, ImageView rightIcon) {
        // Passing 0 as the local field count means the base class never registers field observers
        // for this layout.
        super(_bindingComponent, _root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.subtitleText=subtitleText;
        this.rightIcon=rightIcon;
        this.leftIcon = leftIcon;

    }
    public final Button leftButton;
    public final Button rightButton;
    public final TextView titleText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView subtitleText;
}

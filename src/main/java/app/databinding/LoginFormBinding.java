/*
 * Abstract data-binding base holding the widgets of a login form: a text input, six image buttons,
 * an icon, an SMS countdown view, a hint text and a switch.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtavik.happy.ui.widgets.SMSCountDownView;
import com.galtavik.happy.utility.SwitchButton;

public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {

    public final EditText phoneInput;
    public final ImageButton clearButton;
    public final ImageButton deleteButton;
    public final ImageView icon;
    public final ImageButton passwordToggle;
    public final ImageButton helpButton;
    public final ImageButton confirmButton;
    public final ImageButton closeButton;
    public final SMSCountDownView codeCountDown;
    public final TextView hintText;
    public final SwitchButton toggleSwitch;

    public LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, EditText phoneInput, ImageButton clearButton, ImageView icon, ImageButton passwordToggle, ImageButton deleteButton, ImageButton confirmButton, SMSCountDownView codeCountDown, ImageButton closeButton, TextView hintText, SwitchButton toggleSwitch, ImageButton helpButton) {
        // Zero observable local fields. Six parameters share the type ImageButton, so swapping two
        // of them still compiles but wires the wrong button to a field. After phoneInput, keep
        // this order: clearButton, icon, passwordToggle, deleteButton, confirmButton,
        // codeCountDown, closeButton, hintText, toggleSwitch, helpButton.
        super(bindingComponent, view, 0);
        this.phoneInput = phoneInput;
        this.clearButton = clearButton;
        this.icon = icon;
        this.passwordToggle = passwordToggle;
        this.deleteButton = deleteButton;
        this.confirmButton = confirmButton;
        this.codeCountDown = codeCountDown;
        this.closeButton = closeButton;
        this.hintText = hintText;
        this.toggleSwitch = toggleSwitch;
        this.helpButton = helpButton;
    }

}

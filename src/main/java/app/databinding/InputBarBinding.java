/*
 * Holds the views of a chat input bar as final fields for subclasses: the text field, the clear,
 * send, emoji, voice, attach and more buttons, a circular progress bar, a hint and a switch. The
 * constructor stores each argument as given and tells the base binding it tracks zero observable
 * fields. This abstract class itself never reacts to data changes, and the binding steps are left
 * to its subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.utility.SwitchButton;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class InputBarBinding extends ViewDataBinding {

    public final EditText input;
    public final ImageButton clearButton;
    public final ImageButton sendButton;
    public final LinearLayout inputLayout;
    public final CircularProgressBar progressBar;
    public final ImageButton emojiButton;
    public final ImageButton voiceButton;
    public final TextView hintView;
    public final SwitchButton switchButton;
    public final ImageButton attachButton;
    public final ImageButton moreButton;

    public InputBarBinding(DataBindingComponent bindingComponent, View root,
                           EditText input,
                           ImageButton clearButton, ImageButton sendButton,
                           LinearLayout inputLayout, CircularProgressBar progressBar,
                           ImageButton emojiButton,
                           ImageButton voiceButton, TextView hintView,
                           SwitchButton switchButton,
                           ImageButton attachButton, ImageButton moreButton) {
        // Zero means this binding tracks no observable fields.
        super(bindingComponent, root, 0);

        // Views are stored as given; a null argument stays null and fails only when a caller uses
        // that field.
        this.input = input;
        this.clearButton = clearButton;
        this.sendButton = sendButton;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.emojiButton = emojiButton;
        this.voiceButton = voiceButton;
        this.hintView = hintView;
        this.switchButton = switchButton;
        this.attachButton = attachButton;
        this.moreButton = moreButton;
    }
}

/*
 * Abstract binding for a chat input row. It holds final references to its ConstraintLayout
 * container, text input, send button, switch button and divider view, and a subclass supplies the
 * binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galtavik.happy.utility.SwitchButton;

public abstract class ChatInputBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final EditText input;
    @NonNull
    public final ImageButton sendButton;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final View divider;

    public ChatInputBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout container, EditText input, ImageButton sendButton, SwitchButton switchButton, View divider) {
        // A local field count of 0 means this base class tracks no observable fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.input = input;
        this.sendButton = sendButton;
        this.switchButton = switchButton;
        this.divider = divider;
    }
}

/*
 * Holds the action button and message text view of an inflated layout for subclasses that bind
 * data to them, and tracks no observables, so the local field count is zero.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ActionButtonBinding extends androidx.databinding.ViewDataBinding {

    public final Button actionButton;
    public final TextView messageView;

    public ActionButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button actionButton,
                               TextView messageView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.messageView = messageView;
    }
}

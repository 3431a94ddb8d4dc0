package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Holds the action button and its message view. Both are final and assigned only here.
 */
public abstract class ActionButtonBinding extends androidx.databinding.m_2 {

    public final Button actionButton;
    public final TextView messageView;

    public ActionButtonBinding(androidx.databinding.d_2 bindingComponent, View root, Button actionButton,
                               TextView messageView) {
        super(root, 0, bindingComponent);
        this.actionButton = actionButton;
        this.messageView = messageView;
    }
}

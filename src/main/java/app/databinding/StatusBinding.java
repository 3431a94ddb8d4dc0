/*
 * Abstract binding base holding a status view, its title and a last-message label with its time.
 * The constructor only stores the four views and registers no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class StatusBinding extends androidx.databinding.ViewDataBinding {
    public final View statusView;
    public final TextView statusTitle;
    public final TextView lastMessage;
    public final TextView lastMessageTime;

    public StatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View statusView,
            TextView statusTitle, TextView lastMessage, TextView lastMessageTime) {
        super(bindingComponent, root, 0);
        this.statusView = statusView;
        this.statusTitle = statusTitle;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
    }
}

/*
 * Holds the views of the chat entry layout and leaves setting the click listener to the concrete
 * binding. The constructor only stores the views it is given.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtavik.happy.module.activities.view.ChatEntryView;

/** Base of app.databinding.ChatEntryBinding (layout/layout_message_chat_entry_icon): the views of its layout. */
public abstract class ChatMessageEntryBinding extends ViewDataBinding {
    public final ChatEntryView chatEntryView;
    public final TextView tipText;
    public final FrameLayout badgeContainer;
    public final ConstraintLayout rootLayout;
    protected View.OnClickListener clickListener;

    /**
     * The concrete binding stores the listener and marks itself dirty so the next rebind applies
     * it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    protected ChatMessageEntryBinding(DataBindingComponent bindingComponent, View root, ChatEntryView chatEntryView, TextView tipText, FrameLayout badgeContainer, ConstraintLayout rootLayout) {
        // Zero local fields means the binding observes no observable objects, so no field change
        // can trigger a rebind.
        super(bindingComponent, root, 0);
        this.chatEntryView = chatEntryView;
        this.tipText = tipText;
        this.badgeContainer = badgeContainer;
        this.rootLayout = rootLayout;
    }
}

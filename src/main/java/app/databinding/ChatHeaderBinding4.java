/*
 * Holds typed references to the views of a chat layout: a header, a title, a status text, an input
 * area, a message list, a spacer and a frame. The constructor passes a local field count of 0 to
 * ViewDataBinding and stores each view in a final field. The class is abstract, and it tracks or
 * binds no values itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.module.chat.header.MessageChatHeader;

public abstract class ChatHeaderBinding4 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final MessageChatHeader chatHeader;
    public final TextView statusText;
    public final ConstraintLayout inputLayout;
    public final RecyclerView messageList;
    public final Space spacer;
    public final FrameLayout frameLayout;

    /**
     * Parameters are stored under different names: titleTxt becomes titleText, tipTxt becomes
     * statusText, recyclerView becomes messageList and separator becomes spacer. Callers must pass
     * the views in exactly this order.
     */
    public ChatHeaderBinding4(
            DataBindingComponent component,
            View root,
            ConstraintLayout rootLayout,
            TextView titleTxt,
            MessageChatHeader messageChatHeader,
            TextView tipTxt,
            ConstraintLayout inputLayout,
            RecyclerView recyclerView,
            Space separator,
            FrameLayout frameLayout) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleTxt;
        this.chatHeader = messageChatHeader;
        this.statusText = tipTxt;
        this.inputLayout = inputLayout;
        this.messageList = recyclerView;
        this.spacer = separator;
        this.frameLayout = frameLayout;
    }
}

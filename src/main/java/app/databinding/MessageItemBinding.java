/*
 * Abstract binding base for a chat message row with timestamp, send-state, content-text and
 * rounded-avatar views, plus two variable fields, status and message. It registers no observable
 * fields, and subclasses must supply setStatus.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.BaseMessage;

import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class MessageItemBinding extends ViewDataBinding {

    // views
    public final TextView content;
    public final RoundedImageView avatar;
    public final SendStateView sendState;
    public final TextView timestamp;
    // variables
    public String status;
    public BaseMessage message;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root, TextView timestamp
        , SendStateView sendState
        , TextView content
        , RoundedImageView avatar
        ) {
        super(bindingComponent, root, 0);
        this.timestamp = timestamp;
        this.sendState = sendState;
        this.content = content;
        this.avatar = avatar;
    }
    public abstract void setStatus(String status);
}

/*
 * Exposes a send-state view, a status icon and an avatar from one layout, and holds two mutable
 * values. The content text is applied by subclasses through the abstract setContent, while the
 * RecallMessage has no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.RecallMessage;

import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class SendStateBinding extends ViewDataBinding {

    public final SendStateView stateView;
    public final ImageView statusIcon;
    public final RoundedImageView avatarImage;

    /**
     * Assigning this field directly bypasses setContent.
     */
    public String content;

    public RecallMessage recallMessage;

    public SendStateBinding(DataBindingComponent bindingComponent, View root, SendStateView stateView,
                            ImageView statusIcon, RoundedImageView avatarImage) {
        super(bindingComponent, root, 0);
        this.stateView = stateView;
        this.statusIcon = statusIcon;
        this.avatarImage = avatarImage;
    }

    public abstract void setContent(String content);
}

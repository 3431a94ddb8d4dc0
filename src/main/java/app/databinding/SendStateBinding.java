package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import app.gift.RecallMessage;

import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/**
 * content and recallMessage are writable fields. Only content has an abstract setter, so
 * subclasses decide how it reaches the views.
 */
public abstract class SendStateBinding extends m_2 {

    public final SendStateView stateView;
    public final ImageView statusIcon;
    public final RoundedImageView avatarImage;

    public String content;

    public RecallMessage recallMessage;

    public SendStateBinding(d_2 bindingComponent, View root, SendStateView stateView,
                            ImageView statusIcon, RoundedImageView avatarImage) {
        super(root, 0, bindingComponent);
        this.stateView = stateView;
        this.statusIcon = statusIcon;
        this.avatarImage = avatarImage;
    }

    public abstract void setContent(String content);
}

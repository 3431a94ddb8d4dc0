/*
 * Holds the views of one chat message row: a content container, the message and status texts, a
 * translation state widget and an avatar. It also has a mutable message reference. The views are
 * fixed at construction, and only message can change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.BaseMessage;

import com.galtavik.happy.module.chat.content.adapter.TranslationStateView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ChatMessageBinding4 extends ViewDataBinding {
    public final LinearLayout messageContent;
    public final TextView contentText;
    public final TranslationStateView translationState;
    public final TextView statusText;
    /**
     * This is a plain field with no setter, so assigning it neither marks the binding dirty nor
     * requests a rebind.
     */
    public BaseMessage message;
    public final RoundedImageView avatarImage;

    /**
     * The rootLayout argument is stored as messageContent. The argument order differs from the
     * field order, so callers must follow this signature.
     */
    public ChatMessageBinding4(DataBindingComponent bindingComponentRef, View view, LinearLayout rootLayout, TextView contentText, TextView statusText, TranslationStateView translationState, RoundedImageView avatarImage) {
        super(bindingComponentRef, view, 0);
        this.messageContent = rootLayout;
        this.contentText = contentText;
        this.statusText = statusText;
        this.translationState = translationState;
        this.avatarImage = avatarImage;
    }
}

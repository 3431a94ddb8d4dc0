/*
 * Exposes the views of a chat message row, with an avatar, a send state view, a time text and an
 * image, plus two nullable variables, time and message. The concrete subclass writes these
 * variables through its setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift.VoiceMessage;

import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ChatMessageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final SendStateView sendState;
    /**
     * Nullable and not final, unlike the view fields; it holds whatever setTime last received.
     */
    @Nullable
    public String time;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final RoundedImageView image;
    /**
     * Holds the last VoiceMessage passed to setMessage, or null.
     */
    @Nullable
    public VoiceMessage message;

    public ChatMessageBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final LinearLayout container, final ImageView avatar, final SendStateView sendState, final TextView timeText, final RoundedImageView image) {
        // No observable field slots, so later changes inside a message object are not picked up
        // without calling the setter again.
        super(bindingComponent, root, 0);

        this.container = container;
        this.avatar = avatar;
        this.sendState = sendState;
        this.timeText = timeText;
        this.image = image;
    }

    /**
     * The subclass implements both setters and decides how the values reach the views.
     */
    public abstract void setTime(@Nullable String item);

    public abstract void setMessage(@Nullable VoiceMessage item);
}

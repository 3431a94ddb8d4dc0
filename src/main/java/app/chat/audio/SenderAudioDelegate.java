/*
 * Binds a sent voice row and holds the voice playback that both sides share. bindVoice shows the
 * user's own avatar, the length in whole seconds and the send state, and wires a tap to playVoice.
 * ReceiverAudioDelegate calls playVoice too, so both kinds of row go through the one player from
 * ChatManager's thread settings. That player's listener drives the tapped row's icon through
 * animate.
 */
package app.chat.audio;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import java.io.File;

import app.audio.PlaybackListener;
import app.chat.core.ChatManager;
import app.chat.core.MessageConverter;
import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.chat.model.ChatMessage;
import app.chat.util.ChatHelper;
import app.databinding.ChatMessageBinding2;
import app.gift.AudioMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

/** Binds a sent voice message: tap plays it (ChatManager's player), long press opens the menu. */
public final class SenderAudioDelegate extends BaseMessageBinder {

    public SenderAudioDelegate(ItemActionListener presenter) {
        super(presenter);
    }

    @Override
    public final int getVariableId() {
        return 46;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_voice;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindVoice((BindingViewHolder) viewHolder, (AudioMessage) item);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        bindVoice(holder, (AudioMessage) item);
    }

    public final void bindVoice(BindingViewHolder holder, AudioMessage message) {
        super.onBind(holder, message);
        ChatMessageBinding2 binding = (ChatMessageBinding2) holder.binding;
        binding.setMessage(ChatHelper.currentUser().getAvatarURL());
        // Integer division of milliseconds, so a duration of 1999 shows as 1''.
        binding.timeText.setText(message.duration / 1000 + "''");
        // The send state is redrawn on every bind, since a recycled holder may still show another
        // message's state.
        binding.sendState.updateMessageState(message, presenter);
        binding.avatar.setOnClickListener(view -> openUserDetail(view.getContext()));
        binding.container.setOnClickListener(view -> playVoice(message, binding.statusIcon));
        binding.container.setOnLongClickListener(new ChatItemLongClick(this, message, 19));
    }

    /**
     * Plays the voice message from its local file, else its url; tapping the one playing stops
     * it. The icon animates while it plays and the message is stored as played.
     */
    public static void playVoice(AudioMessage message, ImageView icon) {
        // The local file wins only when its path is non-empty and the file still exists. If the
        // file was removed, the remote url is played instead.
        String path = !TextUtils.isEmpty(message.resourcesPath) && new File(message.resourcesPath).exists()
                ? message.resourcesPath : message.url;
        // The listener closes over this icon, so the animation follows the view that was tapped,
        // not the one that last started playing.
        ChatManager.getInstance().getThreadSettings().play(path, new PlaybackListener() {
            @Override
            public void onPlay() {
                animate(icon, true);
            }

            @Override
            public void onPlayError() {
                Toast.makeText(icon.getContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStop() {
                animate(icon, false);
            }
        });
        ChatMessage played = message;
        // played is set and saved only once, right after play is requested and not on completion
        // or error. Replaying an already-played message writes nothing.
        if (!played.played) {
            played.played = true;
            MessageConverter.saveContent(message);
        }
    }

    /**
     * Starts the frame animation while playing. On stop it also rewinds to frame 0, so the icon
     * rests on its first frame. An icon whose drawable is not an AnimationDrawable only changes
     * its selected state.
     */
    private static void animate(ImageView icon, boolean playing) {
        Drawable drawable = icon.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            if (playing) {
                ((AnimationDrawable) drawable).start();
            } else {
                ((AnimationDrawable) drawable).stop();
                ((AnimationDrawable) drawable).selectDrawable(0);
            }
        }
        // The selected state is set in both cases, so a state-list icon can switch look even
        // without an animation.
        icon.setSelected(playing);
    }
}

/*
 * Drives the chat room's voice-recording screen and its gift-panel overlay. The recording
 * callbacks show the time left, hide the recording UI on error, and send the held recording when
 * the countdown finishes. sendVoiceMessage stops the recorder and either sends the result or
 * reports a too-short clip. toggleInputMode and onPanelHidden share the inputModeActive and
 * panelOpen flags: toggling enters input mode and shows the gifts view, and hiding leaves it and
 * schedules the layout reset.
 */
package app.animation;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.utility.UIHelper;

import java.util.HashSet;

import app.analytics.EventTracker;
import app.audio.RecordListener;
import app.audio.RecordingCallback;
import app.chat.core.ChatManager;
import app.chat.util.AppUtils;
import app.countdown.CountdownListener;
import app.databinding.AbstractMessageChatBinding;
import app.messaging.TimestampItem;
import app.analytics.params.EventParams;
import app.recorder.OperationResult;

/**
 * 语音录制控制器，负责录音界面、录音倒计时与礼物面板显示。
 */
public final class VoiceRecordController implements RecordingCallback, CountdownListener, RecordListener {
    public final MessageChatFragment room;
    /**
     * Set true by toggleInputMode and cleared by onPanelHidden; onPanelHidden does nothing while
     * it is false.
     */
    public boolean inputModeActive;
    /**
     * Read in this class only; when true, both toggling and hiding also close the keyboard.
     */
    public boolean panelOpen;
    /**
     * Must be non-null before onFinish fires, since sendVoiceMessage writes its path and duration.
     */
    public TimestampItem recording;
    /**
     * Created once and reused for every recording; it is started when the recording UI shows and
     * stopped when it hides.
     */
    public final AnimationDrawable recordingAnimation;

    public VoiceRecordController(MessageChatFragment room) {
        this.room = room;
        inputModeActive = false;
        panelOpen = false;
        recordingAnimation = AppUtils.createLoadingAnimation(room.getContext());
    }

    @Override
    public void onRecordError() {
        hideRecordingUi();
    }

    @Override
    public void onFinish() {
        HashSet set = MessageChatFragment.shownFeedbackKeys;
        ((AbstractMessageChatBinding) room.binding).footerView.getTalkTouchListener().cancelled = true;
        // The countdown has ended, so the held recording is sent without waiting for the user.
        sendVoiceMessage(recording);
    }

    @Override
    public void onProgress(long timeLeft) {
        HashSet set = MessageChatFragment.shownFeedbackKeys;
        ((AbstractMessageChatBinding) room.binding).bottomLayout.setVisibility(View.GONE);
        ((AbstractMessageChatBinding) room.binding).contentLayout.setVisibility(View.VISIBLE);
        ((AbstractMessageChatBinding) room.binding).nameView.setText(String.valueOf(timeLeft));
    }

    @Override
    public void onPanelHidden() {
        // Everything is gated on input mode, so a second call after hiding does nothing.
        if (inputModeActive) {
            if (panelOpen) {
                HashSet set = MessageChatFragment.shownFeedbackKeys;
                if (((AbstractMessageChatBinding) room.binding).giftsView.getVisibility() == View.VISIBLE) {
                    ((AbstractMessageChatBinding) room.binding).giftsView.setVisibility(View.INVISIBLE);
                }
                if (((AbstractMessageChatBinding) room.binding).emojisView.getVisibility() == View.VISIBLE) {
                    ((AbstractMessageChatBinding) room.binding).emojisView.setVisibility(View.INVISIBLE);
                }
                room.hideKeyboard();
            }
            HashSet set2 = MessageChatFragment.shownFeedbackKeys;
            // The layout reset (ChatRoomRunnable kind 1) is delayed 200 ms through the room's
            // handler rather than run at once.
            room.handler.postDelayed(new ChatRoomRunnable(room, 1), 200L);
            inputModeActive = false;
            // Dismiss listeners registered under "MessageChatView" are told only after the flag is
            // cleared.
            DismissListenerManager.getInstance().notifyDismiss("MessageChatView");
        }
    }

    public void showRecordingUi() {
        HashSet set = MessageChatFragment.shownFeedbackKeys;
        ((AbstractMessageChatBinding) room.binding).gameLayout.setVisibility(View.VISIBLE);
        AnimationDrawable animation = recordingAnimation;
        ((AbstractMessageChatBinding) room.binding).backgroundImage.setImageDrawable(animation);
        ((AbstractMessageChatBinding) room.binding).statusView
                .setText(room.getContext().getString(R.string.cancel_recording));
        // The drawable is started only if it is not already animating.
        if (!animation.isRunning()) {
            animation.start();
        }
    }

    public void hideRecordingUi() {
        // All three recording layouts are hidden whatever was showing, so this can be called from
        // any state.
        recordingAnimation.stop();
        HashSet set = MessageChatFragment.shownFeedbackKeys;
        ((AbstractMessageChatBinding) room.binding).bottomLayout.setVisibility(View.GONE);
        ((AbstractMessageChatBinding) room.binding).contentLayout.setVisibility(View.GONE);
        ((AbstractMessageChatBinding) room.binding).gameLayout.setVisibility(View.GONE);
    }

    public void sendVoiceMessage(TimestampItem item) {
        hideRecordingUi();
        // Stopping the recorder gives the outcome. On success the file path becomes the item's
        // title, the duration its timestamp, and the item is sent. Error code -1 shows the
        // too-short toast, and any other failure does nothing further.
        OperationResult result = ChatManager.getInstance().getThreadBadge().stop();
        if (result.success) {
            item.title = (String) result.filePath;
            item.timestamp = result.duration;
            room.sendItem(item);
        } else if (result.errorCode == -1) {
            Toast.makeText(MiApp.instance,
                    room.getContext().getString(R.string.voice_too_short),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the gift panel overlay.
     */
    public void toggleInputMode() {
        // The first call, outside input mode, switches the footer from voice to text input if
        // needed and enters input mode. A later call in input mode closes the keyboard only when
        // panelOpen is set.
        boolean wasInputMode = inputModeActive;
        if (!wasInputMode) {
            HashSet set = MessageChatFragment.shownFeedbackKeys;
            if (((AbstractMessageChatBinding) room.binding).footerView.isVisibleVoice()) {
                ((AbstractMessageChatBinding) room.binding).footerView.changeToInputMode();
            }
            inputModeActive = true;
        } else if (panelOpen) {
            room.hideKeyboard();
        }
        room.adjustForKeyboard(room.defaultHeightPx);
        HashSet set2 = MessageChatFragment.shownFeedbackKeys;
        if (((AbstractMessageChatBinding) room.binding).emojisView.getVisibility() == View.VISIBLE) {
            ((AbstractMessageChatBinding) room.binding).emojisView.setVisibility(View.INVISIBLE);
        }
        // The show event is logged when the gifts view is not yet visible or input mode was just
        // entered. For example, toggling again while gifts are already showing logs nothing.
        if (((AbstractMessageChatBinding) room.binding).giftsView.getVisibility() != View.VISIBLE
                || !wasInputMode) {
            EventParams params = EventTracker.createBaseParams();
            params.put("is_user", String.valueOf(true));
            EventTracker.sendEvent("event_chatroom_gift_footer_show", params);
        }
        ViewGroup.LayoutParams layoutParams =
                ((AbstractMessageChatBinding) room.binding).overlayLayout.getLayoutParams();
        // Width -2 is WRAP_CONTENT. The height is the "default" keyboard height plus
        // defaultHeightPx; for example, 600 + 120 gives 720 px.
        layoutParams.width = -2;
        layoutParams.height = UIHelper.ensureKeyboardHeight("default")
                + room.defaultHeightPx;
        ((AbstractMessageChatBinding) room.binding).overlayLayout.setLayoutParams(layoutParams);
        ((AbstractMessageChatBinding) room.binding).giftsView.setVisibility(View.VISIBLE);
    }
}

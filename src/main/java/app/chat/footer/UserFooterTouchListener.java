/*
 * Same hold-to-record gesture as the anchor footer, preceded by a paywall gate on press. On
 * ACTION_DOWN a TimestampItem carries the message price and a free-message flag; the gate's
 * verdict is stored on the footer through setThrowTouchEvent, and move, up and cancel do nothing
 * unless it is true. When allowed, recording starts via the controller and the shared ChatManager
 * recorder; sliding up past the threshold enters the cancel state, and release either discards the
 * temp file or sends the voice message with that TimestampItem.
 */
package app.chat.footer;

import app.account2.AccountUtils;
import app.animation.MessageChatFragment;
import app.animation.VoiceRecordController;
import app.audio.AudioRecorder;
import app.chat.core.ChatManager;
import app.databinding.AbstractMessageChatBinding;
import app.messaging.TimestampItem;
import app.ui.helpers.PaywallHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.chat.footer.MessageChatUserFooter;
import com.galtavik.happy.utility.UIHelper;

import java.io.File;
import java.util.HashSet;

public final class UserFooterTouchListener implements View.OnTouchListener {
  public final MessageChatUserFooter footer;
  public final int slideThreshold;
  public float startY;
  public int state;
  public boolean cancelled;
  /**
   * Replaced on each press and handed to the controller both when recording starts and when the
   * message is sent.
   */
  public TimestampItem recorder;

  public UserFooterTouchListener(final MessageChatUserFooter footer) {
    this.footer = footer;
    slideThreshold = (int) (UIHelper.getScreenWidth(MiApp.instance) * 0.35);
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        recorder = new TimestampItem();
        // position holds the per-message chat price taken from the footer's unit price.
        recorder.position = MessageChatUserFooter.getUnitPrice(footer).msgChatPrice;
        TimestampItem timestampItem = recorder;
        Context context = footer.getContext();
        String origin = MessageChatUserFooter.getOrigin(footer);
        boolean allow;
        // When com.google.protobuf.a_2.u() returns true the gate is skipped and recording is
        // allowed. Otherwise a shown free-message dialog blocks the press; with a balance of 0 or
        // less, visible is false and VIP access decides; with a positive balance, e.g. 3, visible
        // is true and the press is allowed.
        if (!com.google.protobuf.a_2.u()) {
          if (PaywallHelper.maybeShowFreeMessageDialog(context, origin)) {
            allow = false;
          } else if (AccountUtils.getInstance().getFreeMsgsBalance() <= 0) {
            timestampItem.visible = false;
            allow = PaywallHelper.checkVipAccess(context, timestampItem.position, origin);
          } else {
            timestampItem.visible = true;
            allow = true;
          }
        } else {
          allow = true;
        }
        // Stored on the footer so the later events of this gesture can read the verdict back.
        MessageChatUserFooter.setThrowTouchEvent(footer, allow);
        if (MessageChatUserFooter.isThrowTouchEvent(footer)) {
          cancelled = false;
          event.getRawY();
          startY = event.getRawY();
          if (MessageChatUserFooter.getInputStateController(footer) != null) {
            state = 1;
            VoiceRecordController voiceRecordController = MessageChatUserFooter.getInputStateController(footer);
            TimestampItem recorder = this.recorder;
            HashSet shownKeys = MessageChatFragment.shownFeedbackKeys;
            MessageChatFragment messageChatFragment = voiceRecordController.room;
            ((AbstractMessageChatBinding) messageChatFragment.binding).bottomLayout.setVisibility(View.VISIBLE);
            ((AbstractMessageChatBinding) messageChatFragment.binding).contentLayout.setVisibility(View.GONE);
            voiceRecordController.showRecordingUi();
            // The controller keeps the same TimestampItem that the send step uses.
            voiceRecordController.recording = recorder;
            ChatManager.getInstance().getThreadSettings().prepareRecording();
            String conversationUid = (String) ChatManager.getInstance().getConversationCache().primaryName;
            AudioRecorder recorder2 = ChatManager.getInstance().getThreadBadge();
            recorder2.listener = voiceRecordController;
            recorder2.callback = voiceRecordController;
            recorder2.start2(conversationUid);
          }
        }
        return false;

      case MotionEvent.ACTION_MOVE:
        if (MessageChatUserFooter.isThrowTouchEvent(footer)) {
          float currentY = event.getRawY();
          float slideDistance = startY - currentY;
          // Same test as the anchor footer: upward travel of at least 35% of screen width, e.g.
          // 400 px against 378, enters the cancel zone.
          if (slideDistance >= slideThreshold) {
            //slid into cancel zone
            if (state == 1 && MessageChatUserFooter.getInputStateController(footer) != null) {
              // Only the first crossing swaps the icon and tip and stops the animation, since
              // state is then 0.
              state = 0;
              VoiceRecordController voiceRecordController = MessageChatUserFooter.getInputStateController(footer);
              HashSet shownKeys = MessageChatFragment.shownFeedbackKeys;
              MessageChatFragment messageChatFragment = voiceRecordController.room;
              ((AbstractMessageChatBinding) messageChatFragment.binding).backgroundImage.setImageResource(R.drawable.ic_ptt_cancel);
              ((AbstractMessageChatBinding) messageChatFragment.binding).statusView.setText(messageChatFragment.getContext().getString(R.string.cancel_tip));
              voiceRecordController.recordingAnimation.stop();
            }
          } else {
            //slid into record zone
            if (state == 0 && MessageChatUserFooter.getInputStateController(footer) != null) {
              // Moving back below the threshold re-shows the recording UI; start2 is not called
              // again.
              state = 1;
              MessageChatUserFooter.getInputStateController(footer).showRecordingUi();
            }
          }
        }
        return false;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Release does nothing for a gesture the gate refused.
        if (MessageChatUserFooter.isThrowTouchEvent(footer) && !cancelled) {
          // hide recording tip when finger up
          if (state == 0) {
            if (MessageChatUserFooter.getInputStateController(footer) != null) {
              MessageChatUserFooter.getInputStateController(footer).hideRecordingUi();
              // Stop & release current audio recorder and remove temp audio file
              AudioRecorder audioRecorder = ChatManager.getInstance().getThreadBadge();
              // The temp file lives under the app's files directory; it is deleted only if
              // present, then the recorder is released.
              File audioFile = new File(MiApp.instance.getFilesDir(), audioRecorder.filePath);
              if (audioFile.exists()) {
                audioFile.delete();
              }
              audioRecorder.release();
            }
          } else if (state == 1) {
            if (MessageChatUserFooter.getInputStateController(footer) != null) {
              // Sends with the TimestampItem created at this gesture's press.
              MessageChatUserFooter.getInputStateController(footer).sendVoiceMessage(recorder);
            }
          }
        }
        return false;
    }
    return false;
  }
}

/*
 * Drives hold-to-record voice input in the anchor chat footer. Pressing starts recording through
 * the footer's controller and the shared ChatManager recorder, sliding far enough upward switches
 * to a cancel state, and releasing either sends the recording or discards it. The int state tracks
 * the zone across one gesture (1 record, 0 cancel), and startY keeps where the press began. Every
 * branch returns false, so the view's own touch handling still runs.
 */
package app.chat.footer;

import app.zalrarix.VoiceRecordController;
import app.audio.AudioRecorder;
import app.chat.core.ChatManager;
import app.databinding.ChatFragmentBinding;

import android.view.MotionEvent;
import android.view.View;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.chat.footer.MessageChatAnchorFooter;
import com.galtavik.happy.utility.UIHelper;

import java.io.File;

public final class AnchorFooterTouchListener implements View.OnTouchListener {
  public final MessageChatAnchorFooter footer;
  public final int slideThreshold;
  public float startY;
  public int state;
  public boolean cancelled;

  public AnchorFooterTouchListener(final MessageChatAnchorFooter footer) {
    this.footer = footer;
    // Threshold is 35% of the screen width, truncated to int, but it is compared with vertical
    // travel; on a 1080 px wide screen that is 378 px.
    slideThreshold = (int) (UIHelper.getScreenWidth(MiApp.instance) * 0.35);
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        cancelled = false;
        event.getRawY();
        startY = event.getRawY();
        // With no controller the press does nothing here and state keeps its previous value.
        if (MessageChatAnchorFooter.getInputStateController(footer) != null) {
          state = 1;
          VoiceRecordController controller = MessageChatAnchorFooter.getInputStateController(footer);
          ((ChatFragmentBinding) controller.host.binding).bottomPanel.setVisibility(View.VISIBLE);
          ((ChatFragmentBinding) controller.host.binding).bottomBar.setVisibility(View.GONE);
          controller.onRecordStarted();
          // Recording is prepared before the recorder starts, and the recorder's listener and
          // callback are set to the controller before start2 so its events reach that controller.
          ChatManager.getInstance().getThreadSettings().prepareRecording();
          String conversationUid = (String) ChatManager.getInstance().getConversationCache().primaryName;
          AudioRecorder recorder = ChatManager.getInstance().getThreadBadge();
          recorder.listener = controller;
          recorder.callback = controller;
          recorder.start2(conversationUid);
        }
        return false;

      case MotionEvent.ACTION_MOVE:
        float currentY = event.getRawY();
        // Positive when the finger moved up, since raw Y grows downward; e.g. start 1500 and now
        // 1100 gives 400, past a 378 threshold.
        float slideDistance = startY - currentY;
        if (slideDistance >= slideThreshold) {
          //slid into cancel zone
          if (state == 1 && MessageChatAnchorFooter.getInputStateController(footer) != null) {
            // Only the first move into the cancel zone swaps the icon and tip and stops the
            // animation, because state is 0 afterwards.
            state = 0;
            VoiceRecordController controller = MessageChatAnchorFooter.getInputStateController(footer);
            ((ChatFragmentBinding) controller.host.binding).stickerButton.setImageResource(R.drawable.ic_ptt_cancel);
            ((ChatFragmentBinding) controller.host.binding).unreadText.setText(controller.host.getContext().getString(R.string.cancel_tip));
            controller.recordingAnim.stop();
          }
        } else {
          //slid into record zone
          if (state == 0 && MessageChatAnchorFooter.getInputStateController(footer) != null) {
            // Coming back below the threshold restores the recording UI; start2 is not called
            // again.
            state = 1;
            MessageChatAnchorFooter.getInputStateController(footer).onRecordStarted();
          }
        }
        return false;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Up and cancel are handled alike, and only while cancelled is false.
        if (!cancelled) {
          // hide recording tip when finger up
          if (state == 0) {
            if (MessageChatAnchorFooter.getInputStateController(footer) != null) {
              MessageChatAnchorFooter.getInputStateController(footer).stopRecordView();
              // Stop & release current audio recorder and remove temp audio file
              AudioRecorder audioRecorder = ChatManager.getInstance().getThreadBadge();
              // The temp file path is resolved under the app's files directory; the file is
              // deleted only if present, then the recorder is released.
              File audioFile = new File(MiApp.instance.getFilesDir(), audioRecorder.filePath);
              if (audioFile.exists()) {
                audioFile.delete();
              }
              audioRecorder.release();
            }
          } else if (state == 1) {
            if (MessageChatAnchorFooter.getInputStateController(footer) != null) {
              // Releasing in the record zone hands the recording to the controller to send.
              MessageChatAnchorFooter.getInputStateController(footer).sendRecording();
            }
          }
        }
        return false;
    }
    return false;
  }
}

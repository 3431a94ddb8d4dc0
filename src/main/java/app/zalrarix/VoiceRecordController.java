/*
 * Drives the voice-recording part of a chat fragment by reacting to recorder, countdown and panel
 * events. When recording starts it shows the footer, a looping animation and a cancel hint. Each
 * countdown tick swaps the bottom panel for a bar that shows the remaining value. When the
 * countdown ends it stops the recorder and either sends the audio to the current thread or shows a
 * too-short toast. All view changes go through the host's binding and handler.
 */
package app.zalrarix;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Toast;

import app.audio.RecordListener;
import app.audio.RecordingCallback;
import app.chat.core.ChatManager;
import app.chat.util.AppUtils;
import app.chat.util.ChatHelper;
import app.chat.core.MessageMapper;
import app.countdown.CountdownListener;
import app.recorder.OperationResult;
import app.util.StringFormatter;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.chat.content.MessageSendCallback;

import io.reactivex.Observable;

import io.reactivex.ObservableSource;

public final class VoiceRecordController implements RecordingCallback, CountdownListener, RecordListener {

    public final ZalraRixFragment host;
    public final AnimationDrawable recordingAnim;
    /**
     * Starts false and is read only by onPanelHidden.
     */
    public boolean recording;

    public VoiceRecordController(ZalraRixFragment host) {
        this.host = host;
        this.recording = false;
        // Built once from the host's context, so the host must already have a context when this is
        // constructed.
        this.recordingAnim = AppUtils.createLoadingAnimation(host.getContext());
    }

    @Override
    public void onRecordError() {
        stopRecordView();
    }

    @Override
    public void onPanelHidden() {
        // Acts only while the keyboard is visible. If recording, it first hides the gift and emoji
        // views and the keyboard. In both cases it posts a task to the host handler to run 200 ms
        // later.
        if (host.keyboardVisible) {
            if (recording) {
                hideWarningViews();
                host.hideKeyboard();
            }
            host.handler.postDelayed(new FragmentActionTask(host, 0), 200L);
        }
    }

    @Override
    public void onProgress(long countdownMillis) {
        host.binding.bottomPanel.setVisibility(View.GONE);
        host.binding.bottomBar.setVisibility(View.VISIBLE);
        host.binding.statusText.setText(String.valueOf(countdownMillis));
    }

    @Override
    public void onFinish() {
        // Flags the talk gesture as cancelled before the recording is stopped and sent.
        host.binding.anchorFooter.getTalkTouchListener().cancelled = true;
        sendRecording();
    }

    public void onRecordStarted() {
        host.binding.footerContainer.setVisibility(View.VISIBLE);
        host.binding.stickerButton.setImageDrawable(recordingAnim);
        host.binding.unreadText.setText(host.getContext().getString(R.string.cancel_recording));
        // Skips start() if the animation is already running.
        if (!recordingAnim.isRunning()) {
            recordingAnim.start();
        }
    }

    /**
     * Shared by the error and send paths, so every exit from recording hides the same three views.
     */
    public void stopRecordView() {
        recordingAnim.stop();
        host.binding.bottomPanel.setVisibility(View.GONE);
        host.binding.bottomBar.setVisibility(View.GONE);
        host.binding.footerContainer.setVisibility(View.GONE);
    }

    public void sendRecording() {
        stopRecordView();
        // A successful result sends the audio. Error code -1 shows a toast, and any other failure
        // only leaves the views hidden.
        OperationResult result = ChatManager.getInstance().getThreadBadge().stop();
        if (result.success) {
            host.getClass();
            ChatManager manager = ChatManager.getInstance();
            manager.getTypingState()
                    .getClass();
            // The file path is cast to String and sent with the duration and the current thread.
            Observable task = ChatHelper.getThreadService()
                    .sendMessageWithRecord((String) result.filePath,
                            result.duration, host.threadHolder.getThread(),
                            null, null);

            MessageMapper function = new MessageMapper();

            task.getClass();
            MessageSendCallback callback = new MessageSendCallback(host);
            // Subscribes to the send task; failures other than NPE are rethrown wrapped in an NPE.
            try {
                task.map(function).subscribe(callback);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw StringFormatter.wrapError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }

        } else if (result.errorCode == -1) {
            // Uses the application instance as the toast context.
            Toast.makeText(MiApp.instance, host.getContext().getString(R.string.voice_too_short), Toast.LENGTH_SHORT).show();
        }

    }

    public void hideWarningViews() {
        // 0 equals View.VISIBLE. Only visible views are switched, and INVISIBLE keeps their layout
        // space.
        if (host.binding.giftsView.getVisibility() == 0) {
            host.binding.giftsView.setVisibility(View.INVISIBLE);
        }
        if (host.binding.emojisView.getVisibility() == 0) {
            host.binding.emojisView.setVisibility(View.INVISIBLE);
        }
    }

}

/*
 * Records mono microphone audio to an AMR-NB file in the given directory, named by the start time
 * in milliseconds, while a MatchCountDownTimer runs. start2 sets up and starts the recorder, and
 * stop releases it and turns the elapsed time into an OperationResult. onError, which start2 also
 * reaches when it throws, deletes the file, releases the recorder and sets startTime to -1, so a
 * later stop reports failure.
 */
package app.audio;

import android.content.Context;
import android.media.MediaRecorder;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.random.MatchCountDownTimer;

import java.io.File;

import app.recorder.OperationResult;

public final class AudioRecorder implements MediaRecorder.OnErrorListener {
    public MediaRecorder recorder;
    /**
     * Wall-clock milliseconds at which recording started; -1 marks a recording that hit an error.
     */
    public long startTime;
    public MatchCountDownTimer timer;
    public String filePath;

    /**
     * Must be null or a RecordListener, because onError casts it before calling onRecordError.
     */
    public Object callback;
    public Object listener;

    public final void start2(String dir) {
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setAudioChannels(1);
            recorder.setAudioEncodingBitRate(4000);
            // MediaRecorder needs the output format set before the encoder, and prepare called
            // before start; if these are reordered, start2 falls into the error path.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOnErrorListener(this);
            filePath = dir
                    + File.separator
                    + System.currentTimeMillis()
                    + "";
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            timer = new MatchCountDownTimer(this);
            timer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // A recorder that fails to start (e.g. microphone busy) takes the error path below.
            onError(recorder, MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, 0);
        }
    }

    // 录音不足 1 秒视为失败 (errorCode -1); a recording that hit an error (startTime -1) fails with -2
    public final OperationResult stop() {
        // Releasing first stops the recorder and the timer, whichever result follows.
        release();
        // startTime is checked before the elapsed time because -1 would make the difference huge.
        // For example, a start at 10000 and a stop at 10800 give 800, which is not above 1000, so
        // the code is -1; exactly 1000 also fails.
        long l = System.currentTimeMillis() - startTime;
        if (startTime < 0L) {
            return new OperationResult("", 0L, -2, false);
        } else if (l > 1000L) {
            return new OperationResult(filePath, l, 0, true);
        } else {
            return new OperationResult("", 0L, -1, false);
        }
    }

    public final void release() {
        try {
            if (timer != null) timer.cancel();
            if (recorder != null) {
                try {
                    // release sits in finally so native resources are freed even when stop throws,
                    // as MediaRecorder does when no valid audio was captured.
                    recorder.stop();
                } finally {
                    recorder.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        Context context = MiApp.instance;
        String path = filePath;
        File voiceFile = new File(context.getFilesDir(), path);
        if (voiceFile.exists()) {
            voiceFile.delete();
        }
        release();
        startTime = -1L;

        RecordListener l = (RecordListener) callback;
        if (l != null) l.onRecordError();
    }
}

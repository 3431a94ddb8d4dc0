package app.audio;

import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * Plays voice messages, one at a time (ChatManager.getThreadSettings()): tapping the playing one
 * again, starting a recording or leaving the chat stops it.
 */
public final class ThreadSettings {
    public final int kind;
    /** The player of the message playing, its path, and a stopped player kept for the next play. */
    public MediaPlayer current;
    public String pending;
    public MediaPlayer cached;
    public Object playbackListener;

    public ThreadSettings(int kind) {
        this.kind = kind;
    }

    /** Starts path (a local file or a url); returns false when it was the one playing, now stopped. */
    public boolean play(String path, PlaybackListener listener) {
        boolean playing = current != null && TextUtils.equals(path, pending);
        stopPlay();
        if (playing || TextUtils.isEmpty(path)) {
            return false;
        }
        pending = path;
        playbackListener = listener;
        try {
            current = cached != null ? cached : new MediaPlayer();
            cached = null;
            current.setOnCompletionListener(new PlaybackCompletionListener(this));
            current.setOnErrorListener(new PlaybackErrorListener(this));
            current.setOnPreparedListener(MediaPlayer::start);
            current.setDataSource(path);
            current.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) listener.onPlayError();
            stopPlay();
            return false;
        }
        if (listener != null) listener.onPlay();
        return true;
    }

    public void onPlayComplete() {
        stopPlay();
    }

    public void stopPlay() {
        PlaybackListener listener = (PlaybackListener) playbackListener;
        MediaPlayer mediaPlayer = current;
        current = null;
        pending = null;
        playbackListener = null;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
            }
            mediaPlayer.reset();
            cached = mediaPlayer;
        }
        if (listener != null) listener.onStop();
    }

    /** A recording is about to start: playback stops. */
    public void prepareRecording() {
        stopPlay();
    }

    public void release() {
        stopPlay();
        if (cached != null) {
            cached.release();
            cached = null;
        }
    }
}

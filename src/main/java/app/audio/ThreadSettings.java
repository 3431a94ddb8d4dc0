package app.audio;

import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * Plays voice messages, one at a time (ChatManager.getThreadSettings()): tapping the playing one
 * again, starting a recording or leaving the chat stops it.
 */
public final class ThreadSettings {
    public final int kind;
    public MediaPlayer player;
    public String playingPath;
    public Object playbackListener;

    public ThreadSettings(int kind) {
        this.kind = kind;
    }

    /** Starts path (a local file or a url); returns false when it was the one playing, now stopped. */
    public boolean play(String path, PlaybackListener listener) {
        boolean playing = player != null && TextUtils.equals(path, playingPath);
        stopPlay();
        if (playing || TextUtils.isEmpty(path)) {
            return false;
        }
        playingPath = path;
        playbackListener = listener;
        try {
            player = new MediaPlayer();
            player.setOnCompletionListener(new PlaybackCompletionListener(this));
            player.setOnErrorListener(new PlaybackErrorListener(this));
            player.setOnPreparedListener(MediaPlayer::start);
            player.setDataSource(path);
            player.prepareAsync();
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
        MediaPlayer mediaPlayer = player;
        player = null;
        playingPath = null;
        playbackListener = null;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
            }
            mediaPlayer.release();
        }
        if (listener != null) listener.onStop();
    }

    /** A recording is about to start: playback stops. */
    public void prepareRecording() {
        stopPlay();
    }

    public void release() {
        stopPlay();
    }
}

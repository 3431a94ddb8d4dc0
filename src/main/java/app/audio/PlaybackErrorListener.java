/*
 * On a MediaPlayer error, tells the owner's playback listener, which must be a PlaybackListener or
 * null, and then stops playback on the owner.
 */
package app.audio;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final ThreadSettings owner;

    public PlaybackErrorListener(ThreadSettings owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ThreadSettings owner = this.owner;
        PlaybackListener listener = (PlaybackListener) owner.playbackListener;
        if (listener != null) listener.onPlayError();
        owner.stopPlay();
        // Returning false marks the error as unhandled, so MediaPlayer then also calls its
        // OnCompletionListener.
        return false;
    }
}

/*
 * Forwards MediaPlayer completion to the owning ThreadSettings through onPlayComplete.
 */
package app.audio;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ThreadSettings owner;

    public PlaybackCompletionListener(ThreadSettings owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        owner.onPlayComplete();
    }
}

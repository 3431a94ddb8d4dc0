/*
 * Handles one CacheEntry's MediaPlayer callbacks for completion, errors, buffering and
 * preparation. Only preparation does any work: it starts the entry's player. Completion and
 * buffering updates are ignored, and every error is reported as handled.
 */
package com.galtavik.happy.utility;

import android.media.MediaPlayer;

public final class MediaPlayerListener implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener {
    public final CacheEntry owner;

    public MediaPlayerListener(CacheEntry owner) {
        this.owner = owner;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion callback.
        return true;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The player is read from the owner when the callback fires rather than taken from mp, so
        // a null player there means nothing is started.
        MediaPlayer mediaPlayer = (MediaPlayer) owner.player;
        if (null != mediaPlayer) {
            mediaPlayer.start();
        }
    }
}

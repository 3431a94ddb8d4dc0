/*
 * ListenerSet event that, for each PlayerEvent it is invoked with, logs the stored playback error
 * and then the stored video format against that event's player.
 */
package app.tasks2;

import com.google.android.exoplayer2.util.ListenerSet;

import app.video.player.PlayerEvent;
import app.video.player.VideoPlayer;

import media.PlaybackError;
import media.VideoFormat;

public final class SwitchConsumer implements ListenerSet.Event
{
    public final int kind;
    public final PlaybackError arg1;
    public final VideoFormat arg2;
    
    /**
     * blockUtils is not stored; kind only selects a switch case.
     */
    public SwitchConsumer(final Object blockUtils, final PlaybackError playbackError, final VideoFormat videoFormat, final int kind) {
        this.kind = kind;
        this.arg1 = playbackError;
        this.arg2 = videoFormat;
    }
    
    @Override
    public final void invoke(final Object o) {
        final int kind = this.kind;
        // The input must be a PlayerEvent, or the cast throws ClassCastException before any
        // logging.
        final PlayerEvent playerEvent = (PlayerEvent)o;
        // Every case, default included, makes the same two calls in the same order, so the value
        // of kind does not change what is logged.
        switch (kind) {
            default: {
                final PlayerEvent playerEvent2 = playerEvent;
                final PlaybackError playbackError = this.arg1;
                final VideoFormat videoFormat = this.arg2;
                VideoPlayer.logPlaybackError(playerEvent2.player, playbackError);
                VideoPlayer.logVideoFormat(playerEvent2.player, videoFormat);
                break;
            }
            case 1: {
                final PlayerEvent playerEvent3 = playerEvent;
                final PlaybackError playbackError2 = this.arg1;
                final VideoFormat videoFormat2 = this.arg2;
                VideoPlayer.logPlaybackError(playerEvent3.player, playbackError2);
                VideoPlayer.logVideoFormat(playerEvent3.player, videoFormat2);
                break;
            }
            case 0: {
                final PlayerEvent playerEvent4 = playerEvent;
                final PlaybackError playbackError3 = this.arg1;
                final VideoFormat videoFormat3 = this.arg2;
                VideoPlayer.logPlaybackError(playerEvent4.player, playbackError3);
                VideoPlayer.logVideoFormat(playerEvent4.player, videoFormat3);
                break;
            }
        }
    }
}

/*
 * Forwards ExoPlayer media-load events to the owning VideoPlayer's static logging helpers.
 * Started, completed and canceled loads are treated alike: each passes the load's info, then its
 * media data.
 */
package app.video.player;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

/** The player's analytics listener: each media load logs its data spec, then the track format. */
public final class PlayerAnalyticsListener implements AnalyticsListener {
    /**
     * The player handed to both helpers on every event; the event time argument is never used.
     */
    public final VideoPlayer player;

    public PlayerAnalyticsListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // The same two calls in the same order appear in all three callbacks, so a change here
        // belongs in each of them.
        VideoPlayer.logPlaybackError(player, loadEventInfo);
        VideoPlayer.logVideoFormat(player, mediaLoadData);
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        VideoPlayer.logPlaybackError(player, loadEventInfo);
        VideoPlayer.logVideoFormat(player, mediaLoadData);
    }

    @Override
    public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        VideoPlayer.logPlaybackError(player, loadEventInfo);
        VideoPlayer.logVideoFormat(player, mediaLoadData);
    }
}

/*
 * Video listener whose three callbacks do nothing; VideoPlayer registers it as its video listener.
 */
package app.video.player;

import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.exoplayer2.video.VideoSize;

public final class NoOpVideoListener implements VideoListener {
    @Override
    public void onSurfaceSizeChanged(int i, int j) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize value) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }
}

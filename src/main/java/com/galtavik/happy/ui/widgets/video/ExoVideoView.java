/*
 * Wraps a controller-less PlayerView and whichever Player it currently holds. setLooping, setMute
 * and prepare create a player on demand through initPlayer, while start, pause and stopPlayback do
 * nothing without one. stateListener moves along with the player. readyReported is reset by each
 * prepare and limits the ready callback to the first STATE_READY after it.
 */
package com.galtavik.happy.ui.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.video.player.PlayerReadyCallback;

/**
 * Video surface on ExoPlayer 2.14.2: initPlayer makes its own player (or setPlayer hands
 * one in), prepare(url) loads a video, start/pause play it; the prepared listener hears once per
 * prepare when the video is ready. Callers always loop, so playback never completes; the completion
 * listener is kept for the non-looping case, where it is given to nobody.
 */
public class ExoVideoView extends FrameLayout {
    public final PlayerView playerView;
    public Player player;
    public PlayerReadyCallback preparedListener;
    public Object completionListener;
    public boolean readyReported;
    private final Player.Listener stateListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // Later READY transitions, such as after rebuffering, are ignored until prepare clears
            // the flag.
            if (state == Player.STATE_READY && !readyReported) {
                readyReported = true;
                if (preparedListener != null) preparedListener.onReady();
            }
        }
    };

    public ExoVideoView(Context context) { this(context, null); }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        playerView.setUseController(false);
        addView(playerView, new LayoutParams(-1, -1));
    }

    public void initPlayer() {
        if (player == null) setPlayer(new SimpleExoPlayer.Builder(getContext()).build());
    }

    /**
     * The old player is detached but neither stopped nor released, so whoever handed it in still
     * owns it; a null argument throws at addListener.
     */
    public void setPlayer(Player player) {
        if (this.player != null) this.player.removeListener(stateListener);
        this.player = player;
        player.addListener(stateListener);
        playerView.setPlayer(player);
    }

    public void setOnPreparedListener(PlayerReadyCallback listener) { preparedListener = listener; }

    public void setOnCompletionListener(Object listener) { completionListener = listener; }

    public void setLooping(boolean looping) {
        initPlayer();
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    public void setMute(boolean mute) {
        initPlayer();
        // Volume can only be set on SimpleExoPlayer here, so mute is silently ignored for other
        // Player types passed to setPlayer.
        if (player instanceof SimpleExoPlayer) ((SimpleExoPlayer) player).setVolume(mute ? 0f : 1f);
    }

    public void prepare(String url) {
        initPlayer();
        // Cleared before preparing so the new item's readiness is reported even if an earlier one
        // was.
        readyReported = false;
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
    }

    public void start() {
        if (player != null) player.play();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void stopPlayback() {
        if (player != null) player.stop();
    }

    public void release() {
        if (player == null) return;
        // Removed first so release cannot reach this view's callback; clearing player afterwards
        // lets a later prepare build a fresh one.
        player.removeListener(stateListener);
        player.release();
        playerView.setPlayer(null);
        player = null;
    }
}

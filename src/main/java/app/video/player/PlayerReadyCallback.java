/*
 * Callback that VideoPlayer holds and its event listener calls whenever playback reaches the ready
 * state.
 */
package app.video.player;

public interface PlayerReadyCallback {
    void onReady();
}

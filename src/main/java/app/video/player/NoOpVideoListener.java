package app.video.player;

import app.tasks.r_2;
import app.tasks.w_2;

/**
 * Every callback is empty, so registering it has no effect on playback.
 */
public final class NoOpVideoListener implements r_2 {
    @Override
    public void B(int i, int j) {
    }

    @Override
    public void D(w_2 value) {
    }

    @Override
    public void w() {
    }
}

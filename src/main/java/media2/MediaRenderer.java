package media2;

import app.events.OutputBuffer;

/** Plays decoded output buffers of one media track. */
public interface MediaRenderer {
    void render(OutputBuffer output);
}

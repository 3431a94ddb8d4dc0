package media2;

import android.media.MediaCodec;

/**
 * An encoder feeding one track of a recording: its codec, the recording it writes to and the
 * track it got there.
 */
public abstract class VideoEncoderBase {
    public final CountdownObserver target;
    public MediaCodec encoder;
    public int trackIndex = -1;

    protected VideoEncoderBase(CountdownObserver target) {
        this.target = target;
    }

    public abstract void configureEncoder();

    public abstract void stopEncoder();

    public abstract void stampBuffer(MediaCodec.BufferInfo bufferInfo);
}

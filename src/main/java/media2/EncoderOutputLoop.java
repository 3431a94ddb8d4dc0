package media2;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * Drains an encoder's output into its recording until end of stream: the output format adds the
 * track, each data buffer gets its presentation time (stampBuffer) and is written; then the codec
 * is released and the recording told the track ended.
 */
public final class EncoderOutputLoop implements Runnable {
    public final VideoEncoderBase encoder;

    public EncoderOutputLoop(VideoEncoderBase encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        MediaCodec codec = encoder.encoder;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            while (true) {
                int index = codec.dequeueOutputBuffer(info, 10000L);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    encoder.trackIndex = encoder.target.addTrack(codec.getOutputFormat());
                    continue;
                }
                if (index < 0) {
                    continue;
                }
                ByteBuffer data = codec.getOutputBuffer(index);
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    info.size = 0;
                }
                if (info.size > 0 && data != null) {
                    encoder.stampBuffer(info);
                    encoder.target.writeSample(encoder.trackIndex, data, info);
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                codec.stop();
                codec.release();
            } catch (Exception ignored) {
            }
            encoder.target.onTrackEnded();
        }
    }
}

package media2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import app.gamecenter.ErrorInfo;

import java.nio.ByteBuffer;

/**
 * The microphone track of a recording: an AAC encoder fed with 16-bit PCM (encode) whose output an
 * EncoderOutputLoop writes to the recording. Making one lets the recording wait for two tracks;
 * if the encoder cannot be made, the recording goes on with the video alone. channelMode is the
 * channel count (1 mono).
 */
public final class AudioSource extends VideoEncoderBase {
    public static final int SAMPLE_RATE = 44100;
    public ErrorInfo logger;
    public int channelMode;
    public long lastInputUs;
    public long lastOutputUs = -1;

    public AudioSource(CountdownObserver target) {
        super(target);
        target.expectedTracks = 2;
    }

    @Override
    public void configureEncoder() {
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", SAMPLE_RATE, channelMode);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
        MediaCodec created = null;
        try {
            created = MediaCodec.createEncoderByType("audio/mp4a-latm");
            encoder = created;
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
        } catch (Exception e) {
            logger.logWarning("audio encoder: " + e.getMessage());
            if (created != null) {
                created.release();
            }
            encoder = null;
            synchronized (target) {
                target.expectedTracks = 1;
            }
            return;
        }
        Thread thread = new Thread(new EncoderOutputLoop(this));
        thread.setName("AudioEncode");
        thread.start();
    }

    /** Queues one PCM buffer (dropped when the encoder has no free input within 10 ms; the end of stream waits for one). */
    public void encode(byte[] pcm, int length, long ptsUs, boolean end) {
        MediaCodec codec = encoder;
        if (codec == null) {
            return;
        }
        int index = codec.dequeueInputBuffer(end ? -1L : 10000L);
        if (index < 0) {
            return;
        }
        ByteBuffer input = codec.getInputBuffer(index);
        input.clear();
        input.put(pcm, 0, length);
        lastInputUs = ptsUs;
        codec.queueInputBuffer(index, 0, length, ptsUs, end ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
    }

    @Override
    public void stopEncoder() {
        encode(new byte[0], 0, lastInputUs, true);
    }

    /** The muxer refuses samples of a track that go back in time: each one is kept after the last. */
    @Override
    public void stampBuffer(MediaCodec.BufferInfo bufferInfo) {
        if (bufferInfo.presentationTimeUs <= lastOutputUs) {
            bufferInfo.presentationTimeUs = lastOutputUs + 1;
        }
        lastOutputUs = bufferInfo.presentationTimeUs;
    }
}

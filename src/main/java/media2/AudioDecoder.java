/*
 * Decodes a file's audio track and feeds each decoded buffer to a renderer. prepare() must succeed
 * before run() starts on its own thread, because run() uses the codec and extractor that prepare()
 * leaves open. run() releases both when it ends, and a failed prepare() releases them itself.
 */
package media2;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import app.audio2.AudioRenderer;
import app.events.OutputBuffer;

/**
 * Plays a music file under a recording: prepare() opens the audio track of path and its decoder
 * (prepared when that worked); run(), the decode thread, hands each decoded buffer to the player
 * and starts over at the end while loop is set, until stopped.
 */
public final class AudioDecoder implements Runnable {
    public final String threadName = "AudioDecode";
    public String path;
    public boolean loop;
    public boolean prepared;
    public volatile boolean stopped;
    public MediaExtractor extractor;
    public int trackIndex = -1;
    public MediaCodec codec;
    public AudioRenderer player;

    public void prepare() {
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only the first track whose MIME type starts with audio/ is used. If there is
                // none, prepared stays false.
                if (mime != null && mime.startsWith("audio/")) {
                    trackIndex = i;
                    extractor.selectTrack(i);
                    codec = MediaCodec.createDecoderByType(mime);
                    codec.configure(format, null, null, 0);
                    codec.start();
                    prepared = true;
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Covers both a thrown error and a file without an audio track, so nothing stays open
            // when prepare fails.
            if (!prepared) {
                if (codec != null) {
                    codec.release();
                }
                if (extractor != null) {
                    extractor.release();
                }
            }
        }
    }

    @Override
    public void run() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        try {
            while (!stopped) {
                if (!inputDone) {
                    // Waits up to 10000 µs (10 ms) for a free input buffer. A negative index means
                    // none is free yet, and the loop goes on to drain output.
                    int in = codec.dequeueInputBuffer(10000L);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        if (size >= 0) {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        } else if (loop) {
                            // At the end of the file with loop set, an empty buffer without flags
                            // is queued and the extractor seeks back to the start. Decoding then
                            // never reaches end of stream, and sample times restart from the
                            // beginning.
                            codec.queueInputBuffer(in, 0, 0, 0, 0);
                            extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                        } else {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10000L);
                if (out >= 0) {
                    OutputBuffer buffer = new OutputBuffer();
                    buffer.data = codec.getOutputBuffer(out);
                    // info is the one BufferInfo refilled by every dequeue, so its fields describe
                    // this buffer only until the next pass.
                    buffer.info = info;
                    player.render(buffer);
                    // The buffer goes back to the codec only after render() returns. false means
                    // it is not drawn to a surface.
                    codec.releaseOutputBuffer(out, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            codec.release();
            extractor.release();
        }
    }
}

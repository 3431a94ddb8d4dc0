package media2;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import app.gamecenter.ErrorInfo;

/**
 * Records the microphone for a recording on its own thread, from begin() until stop(): 16-bit PCM
 * at the audio source's rate, timed from the first read (startTimeUs, wall clock in µs; lastTimeUs
 * is the time of the last buffer, kept increasing) and handed to the clock. At the end the audio
 * encoder gets end of stream.
 */
public final class AudioCapture implements Runnable {
    public ErrorInfo logger;
    public volatile boolean stopped;
    public long startTimeUs;
    public long lastTimeUs;
    public CountdownObserver target;
    public AudioClock clock;

    public void begin() {
        clock.source.configureEncoder();
        Thread thread = new Thread(this);
        thread.setName("AudioCapture");
        thread.start();
    }

    public void stop() {
        stopped = true;
    }

    @Override
    public void run() {
        AudioSource source = clock.source;
        int channelConfig = source.channelMode == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int size = Math.max(AudioRecord.getMinBufferSize(AudioSource.SAMPLE_RATE, channelConfig, AudioFormat.ENCODING_PCM_16BIT), 4096);
        byte[] buffer = new byte[size];
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, AudioSource.SAMPLE_RATE, channelConfig, AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
            while (!stopped) {
                int read = record.read(buffer, 0, size);
                if (read < 0) {
                    throw new IllegalStateException("read error " + read);
                }
                long nowUs = System.nanoTime() / 1000L;
                if (startTimeUs == -1L) {
                    startTimeUs = nowUs;
                }
                lastTimeUs = Math.max(nowUs - startTimeUs, lastTimeUs + 1);
                clock.write(buffer, read, lastTimeUs);
            }
        } catch (Exception e) {
            logger.logWarning("audio capture for " + target.path + ": " + e.getMessage());
        } finally {
            if (record != null) {
                record.release();
            }
            source.stopEncoder();
        }
    }
}

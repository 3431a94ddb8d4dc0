package media2;

/**
 * Times the captured microphone PCM of a recording: each buffer goes to the audio encoder (source)
 * at baseTimeUs plus its capture time.
 */
public final class AudioClock {
    public long baseTimeUs;
    public AudioSource source;

    public void write(byte[] pcm, int length, long captureTimeUs) {
        source.encode(pcm, length, baseTimeUs + captureTimeUs, false);
    }
}

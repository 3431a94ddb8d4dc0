/*
 * Paces decoded audio buffers against the system clock and writes their bytes to an AudioTrack.
 * render blocks while pausedAtUs is positive. It then maps the buffer's presentation time onto a
 * wall-clock base fixed by the first buffer, sleeps until that time, and copies the buffer's valid
 * region into the track. resume moves the base forward by the time spent paused and wakes blocked
 * render calls; both methods use the instance monitor.
 */
package app.audio2;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.SystemClock;

import app.events.OutputBuffer;
import app.gamecenter.ErrorInfo;
import media2.MediaRenderer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AudioRenderer implements MediaRenderer {
    public long baseTimeUs;
    public long firstPresentationUs;
    public AudioTrack audioTrack;
    public boolean playing;
    public long pausedAtUs;
    public ErrorInfo errorReporter;
    public ErrorInfo pauseListener;

    @Override
    public final void render(OutputBuffer output) {
        long presentationTimeUs;
        long currentTime;

        synchronized (this) {
            // This loops instead of waiting once because wait can return spuriously or before
            // resume clears pausedAtUs. wait releases the monitor, so resume can enter.
            while (this.pausedAtUs > 0) {
                try {
                    this.pauseListener.getClass();
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                this.pauseListener.getClass();
            }
        }

        currentTime = System.nanoTime() / (long) 1000; // 1 Microsecond = 1 Thousand Nanoseconds
        long sampleTimeUs = ((MediaCodec.BufferInfo) output.info).presentationTimeUs;

        // A value of -1 means no buffer has been seen yet, so the first buffer anchors sample time
        // to now and is not delayed.
        if (this.firstPresentationUs == -1L) {
            this.firstPresentationUs = sampleTimeUs;
            this.baseTimeUs = currentTime;
            presentationTimeUs = currentTime;

        } else {
            // Example: base 10,000,000 us, first sample 0 and this sample 40,000 give a target of
            // 10,040,000 us.
            presentationTimeUs = this.baseTimeUs + (sampleTimeUs - firstPresentationUs);
        }

        // Integer division truncates to milliseconds. A target 2,500 us ahead sleeps 2 ms, and a
        // target under 1 ms ahead or already past does not sleep, so late buffers are written at
        // once.
        long sleepTimeMs = (presentationTimeUs - currentTime) / 1000;

        if (sleepTimeMs > 0) {
            SystemClock.sleep(sleepTimeMs);
        }

        if (this.audioTrack == null) {
            (this.errorReporter).logWarning("mAudioTrack is null");
            return;
        }

        // Pacing has already happened here, so a dropped buffer still takes its time slot.
        if (!playing) {
            return;
        }

        ByteBuffer byteBuffer = (ByteBuffer) output.data;
        MediaCodec.BufferInfo info = (MediaCodec.BufferInfo) output.info;
        if (byteBuffer != null && info.size > 0) {
            byte[] data = new byte[info.size];
            ((Buffer) byteBuffer).position(info.offset);
            byteBuffer.get(data);
            try {
                this.audioTrack.write(data, 0, info.size);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final synchronized void resume() {
        if (this.pausedAtUs == -1L) {
            return;
        }

        if (this.baseTimeUs != -1L) {
            long currentTimeUs = System.nanoTime() / 1000L;
            // Example: base 1,000,000, paused at 5,000,000 and resumed at 7,000,000 give a base of
            // 3,000,000, so later buffers shift by 2 s.
            this.baseTimeUs = this.baseTimeUs + currentTimeUs - this.pausedAtUs;
        }

        this.pausedAtUs = -1L;
        notifyAll();
    }
}

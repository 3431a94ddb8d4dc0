/*
 * Encoder threads of one recording share this object, and its counters and muxer change only under
 * its lock. The constructor makes the muxer. addTrack counts up toward expectedTracks, and
 * writeSample drops samples that come before the muxer started. onTrackEnded counts ended tracks
 * until they match the added ones, then stops and releases the muxer and opens the preview on the
 * UI thread.
 */
package media2;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.galtavik.happy.module.camera.MiCameraActivity;
import com.galtavik.happy.module.camera.MiCameraPreviewActivity;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashSet;

/**
 * One recording being written to an mp4 file: the muxer starts once all expectedTracks tracks
 * (the video, plus audio when an audio source raises it) were added, and is finished when they all
 * ended. A finished recording opens the camera screen's video preview (request 2), whose result
 * keeps or deletes the file.
 */
public final class CountdownObserver {
    public final String path;
    public final MiCameraActivity activity;
    public final HashSet listeners = new HashSet();
    public final long startTime = System.currentTimeMillis();
    /**
     * Starts at 1 for the video; an audio source sets it to 2, and back to 1 when its encoder
     * cannot be made.
     */
    public int expectedTracks = 1;
    public int addedTracks;
    public int endedTracks;
    public boolean started;
    public MediaMuxer muxer;

    public CountdownObserver(String path, MiCameraActivity activity) {
        this.path = path;
        this.activity = activity;
        try {
            new File(path).getParentFile().mkdirs();
            this.muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized int addTrack(MediaFormat format) {
        int track = muxer.addTrack(format);
        // With two expected tracks, the first call makes addedTracks 1 and returns; the second
        // makes it 2, starts the muxer and wakes any thread waiting on this object.
        if (++addedTracks >= expectedTracks) {
            muxer.start();
            started = true;
            notifyAll();
        }
        return track;
    }

    public synchronized void writeSample(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
        if (started) {
            muxer.writeSampleData(track, data, info);
        }
    }

    public void onTrackEnded() {
        synchronized (this) {
            // Counts against added, not expected, tracks: with video and audio added, the first
            // end makes endedTracks 1 and returns, the second makes it 2 and finishes. A null
            // muxer is one already released.
            if (++endedTracks < addedTracks || muxer == null) {
                return;
            }
            try {
                // MediaMuxer.stop throws on a muxer that never started.
                if (started) {
                    muxer.stop();
                }
                muxer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            muxer = null;
        }
        MiCameraActivity activity = this.activity;
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                activity.recordDurationMs = System.currentTimeMillis() - startTime;
                MiCameraActivity.currentVideoPath = path;
                Intent intent = new Intent(activity, MiCameraPreviewActivity.class);
                intent.putExtra("preview_type", 2);
                intent.putExtra("video_path", path);
                activity.startActivityForResult(intent, 2);
            });
        }
    }
}

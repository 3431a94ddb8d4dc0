/*
 * Gathers the parts of one recording session as public fields: the video encoder, audio capture,
 * decoder and renderer, GL thread and filters, EGL core, viewport, size, camera activity and a
 * listener. Only reading state goes through a synchronized getter, which locks on the session
 * object.
 */
package media2;

import app.audio2.AudioRenderer;
import app.gamecenter.ErrorInfo;
import app.gl.filter.GlFilter;

import geometry.Viewport;

import com.galtavik.happy.module.camera.MiCameraActivity;

import gl.EglCore;
import gl.GlThread;

public final class EncoderSession {

    public ErrorInfo log;
    public int state;

    public CountdownObserver target;
    public AudioRenderer audioPlayer;
    public VideoEncoder videoEncoder;
    public AudioDecoder audioDecoder;
    public AudioCapture audioCapture;
    public Viewport photoTaker;
    public int width;
    public int height;

    public GlThread filter;
    public GlFilter previewSink;
    public GlFilter frameSink;

    public EglCore muxer;

    public MiCameraActivity activity;

    public Object listener;

    /**
     * Holds the session's monitor while reading, so it waits on any writer holding that lock.
     */
    public final synchronized int getState() {
        return state;
    }
}

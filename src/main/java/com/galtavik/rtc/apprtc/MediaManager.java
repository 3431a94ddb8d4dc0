package com.galtavik.rtc.apprtc;

import android.content.Context;

import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaSource;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide WebRTC media: the factory, the local camera and microphone tracks (and the stream
 * built from them per call), and the ICE servers of the current call.
 */
public final class MediaManager {
    public static final MediaManager instance = new MediaManager();

    public final List<PeerConnection.IceServer> iceServers = new ArrayList<>();
    public PeerConnectionFactory factory;
    public Context context;
    public VideoSource videoSource;
    public MediaSource audioSource;
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;
    public MediaStream localStream;
    public SurfaceTextureHelper textureHelper;

    /** Initialises WebRTC once, sending its log lines to logger. */
    public synchronized void initialize(Context context, EglBase.Context eglContext, Loggable logger) {
        this.context = context;
        if (factory == null) {
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context)
                    .setInjectableLogger(logger, Logging.Severity.LS_INFO)
                    .createInitializationOptions());
            factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        }
    }

    /** Starts capturing from capturer into new local video and audio tracks (640x480, 15 fps). */
    public synchronized void attachCapturer(CameraVideoCapturer capturer, Context context, EglBase eglBase) {
        this.context = context;
        if (textureHelper != null) {
            textureHelper.dispose();
        }
        textureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
        videoSource = factory.createVideoSource(false);
        capturer.initialize(textureHelper, context, videoSource.getCapturerObserver());
        capturer.startCapture(640, 480, 15);
        videoTrack = factory.createVideoTrack("ARDAMSv0", videoSource);
        videoTrack.setEnabled(true);
        org.webrtc.AudioSource source = factory.createAudioSource(new MediaConstraints());
        audioSource = source;
        audioTrack = factory.createAudioTrack("ARDAMSa0", source);
        audioTrack.setEnabled(true);
        // The next call builds its local stream from the new tracks.
        localStream = null;
    }
}

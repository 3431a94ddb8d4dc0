/*
 * Singleton that owns the local camera pipeline: an EGL context, the WebRTC capturer in a static
 * field, an ImageVideoFilter installed into Camera1Capturer, and a SurfaceViewRenderer for the
 * local preview. A second renderer with its own RtcClient serves the remote preview.
 * attachLocalView cancels pending teardown messages and calls initRtc, which on first use builds
 * the EGL context, audio settings, camera info, local view and filter, then calls startCapture.
 * Teardown runs on the main-looper handler: message 1002 calls releaseCamera, and 1003 first
 * detaches the local view. releaseCamera does nothing while the local view still has a parent, and
 * initRtc and releaseCamera synchronize on the instance.
 */
package com.galtavik.happy.module.live;

import android.content.SharedPreferences;
import android.hardware.Camera;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.image.BitmapSubscriber;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.module.notify.MultiTypeHandler;
import com.galtavik.rtc.apprtc.CameraFactory;
import com.galtavik.rtc.apprtc.MediaManager;
import com.galtavik.rtc.apprtc.RendererSink;

import app.gl.filter.BeautyFilterConfig;
import app.gl.filter.GlFilter;
import app.gl.filter.TexelOffsetFilter;

import java.util.ArrayList;
import java.util.LinkedList;

import org.webrtc.Camera1Capturer;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.MediaSource;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSource;
import org.webrtc.voiceengine.WebRtcAudioManager;
import org.webrtc.voiceengine.WebRtcAudioUtils;

import app.prefs.ConfigPreferences;

import rtc.CallState;
import rtc.FirstFrameListener;
import rtc.RtcClient;

public final class LiveCameraManager implements Handler.Callback {

    /**
     * Static, so one capturer is shared process-wide. startCapture creates it only when it is
     * null, and releaseCamera nulls it after disposing it.
     */
    public static CameraVideoCapturer capturer;

    /**
     * Receivers of first-frame events, fanned out by firstFrameDispatcher.
     */
    public final LinkedList<FirstFrameListener> listeners = new LinkedList<>();

    public final LogForwarder cameraEventListener = new LogForwarder(this);

    public final CallbackDispatcher cameraStateListener = new CallbackDispatcher(this);

    public final RendererSink rendererSink = new RendererSink();

    public final FirstFrameDispatcher firstFrameDispatcher = new FirstFrameDispatcher(this);

    /**
     * Bound to the main looper with this object as callback, so queued 1002 and 1003 messages run
     * handleMessage on the main thread.
     */
    public final Handler handler = new Handler(MiApp.instance.getMainLooper(), this);

    public final ArrayList frameListeners = new ArrayList();

    public static final LiveCameraManager instance = new LiveCameraManager();
    /**
     * Reset to false by CameraSwitchCallback whether a switch finishes or fails.
     */
    public boolean cameraSwitching;
    /**
     * Filled by initRtc with one entry per camera index, and null until it runs.
     */
    public Camera.CameraInfo[] cameraInfos;
    public SurfaceViewRenderer localView;
    public SurfaceViewRenderer previewView;
    public Loggable logger;
    /**
     * Index whose orientation becomes the filter rotation. It stays 0 when no front-facing camera
     * is found.
     */
    public int frontCameraIndex;
    public ImageVideoFilter videoFilter;
    public RtcClient rtcSession;
    /**
     * Volatile because startCapture and initPreviewView read it outside the instance lock. It is
     * created in initRtc and released in releaseCamera.
     */
    public volatile EglBase eglBase;

    /**
     * startQualityReport reopens the chat_sdk_prefs file if this is null.
     */
    public SharedPreferences prefs = BitmapSubscriber.INSTANCE.getChatSdkPreferences();

    public final void startQualityReport(String first, String second, String third) {
        int i;
        // Does nothing until initRtc has created the filter.
        if (this.videoFilter != null) {
            if (this.prefs == null) {
                this.prefs = MiApp.instance.getSharedPreferences("chat_sdk_prefs", 0);
            }
            // When main_monitor_status is on, quality comes from main_monitor_quality in
            // ConfigPreferences. Otherwise it comes from the report_monitor_quality string
            // preference.
            if ("on".equals(ConfigPreferences.getInstance().getStringValue("main_monitor_status"))) {
                i = ConfigPreferences.getInstance().getIntValue("main_monitor_quality");
            } else {
                try {
                    // A missing key yields "50". A stored value that is not an integer, such as
                    // "high", makes Integer.valueOf throw, and the catch also falls back to 50.
                    i = Integer.valueOf(this.prefs.getString("report_monitor_quality", "50")).intValue();
                } catch (Exception e) {
                    e.printStackTrace();
                    i = 50;
                }
            }
            // Replaces any earlier snapshot callback on the filter. stopCapture clears it.
            this.videoFilter.bitmapCallback = new ActivityBaseFragmentBinding(this, i, third, first, second);
        }
    }

    public final void releaseCamera() {
        synchronized (this) {
            SurfaceViewRenderer surfaceViewRenderer = this.localView;
            // Only release while the local view is not attached to a parent.
            if (surfaceViewRenderer == null || surfaceViewRenderer.getParent() == null) {
                if (capturer != null) {
                    // The media sources are disposed before the capturer is stopped. An exception
                    // here is only logged and does not prevent stopping the capturer.
                    MediaManager mediaManager = MediaManager.instance;
                    mediaManager.getClass();
                    try {
                        VideoSource videoSource = mediaManager.videoSource;
                        if (videoSource != null) {
                            videoSource.dispose();
                            mediaManager.videoSource = null;
                        }
                        MediaSource mediaSource = mediaManager.audioSource;
                        if (mediaSource != null) {
                            mediaSource.dispose();
                            mediaManager.audioSource = null;
                        }
                        if (mediaManager.context != null) {
                            mediaManager.context = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        capturer.stopCapture();
                        capturer.dispose();
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                    // Nulling the static field lets the next startCapture build a fresh capturer.
                    capturer = null;
                }
                ImageVideoFilter imageFilter = this.videoFilter;
                // Unhooks the filter from Camera1Capturer and from its frame callback. initRtc
                // installs a new one when it next runs.
                if (imageFilter != null) {
                    imageFilter.frameCallback = null;
                    this.videoFilter = null;
                    Camera1Capturer.setVideoFrameFilter(null);
                }
                SurfaceViewRenderer surfaceViewRenderer2 = this.localView;
                if (surfaceViewRenderer2 != null) {
                    // Release of the local renderer is wrapped in an Observable via
                    // RendererReleaser. The field is cleared at once so that initRtc builds a new
                    // view.
                    RendererReleaser listener = new RendererReleaser(surfaceViewRenderer2, 1);
                    com.bumptech.glide.g.m(io.reactivex.Observable.create(listener));
                    this.localView = null;
                }
                // The EGL base is released after the renderer that was initialized with its
                // context.
                if (this.eglBase != null) {
                    this.eglBase.release();
                    this.eglBase = null;
                }
                RendererSink sink = this.rendererSink;
                if (sink != null) {
                    // Clears the sink target that startCapture pointed at the local view.
                    sink.setTarget(null);
                }
            }
        }
    }

    public final void initRtc() {
        synchronized (this) {
            // The EGL base is created once and reused. A null localView means the rest of the
            // setup below still has to run.
            if (this.eglBase == null) {
                this.eglBase = EglBase.create();
            }
            if (this.localView == null) {
                // Audio processing flags are set before MediaManager.initialize, which receives
                // the EGL context and cameraEventListener.
                WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);
                WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
                WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
                WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
                MediaManager.instance.initialize(MiApp.instance, this.eglBase.getEglBaseContext(), this.cameraEventListener);
                try {
                    // Example: with camera 0 facing back and camera 1 facing front,
                    // frontCameraIndex becomes 1. Any camera API exception is only logged.
                    this.cameraInfos = new Camera.CameraInfo[Camera.getNumberOfCameras()];
                    this.frontCameraIndex = 0;
                    // Remember the last front-facing camera.
                    for (int index = 0; index < this.cameraInfos.length; index++) {
                        this.cameraInfos[index] = new Camera.CameraInfo();
                        Camera.getCameraInfo(index, this.cameraInfos[index]);
                        if (this.cameraInfos[index].facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            this.frontCameraIndex = index;
                        }
                    }
                    int orientation = this.cameraInfos[this.frontCameraIndex].orientation;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view starts with the hardware scaler off and mirroring on. attachLocalView
                // turns the scaler on when it adds the view.
                if (this.localView == null) {
                    this.localView = new SurfaceViewRenderer(MiApp.instance);
                    this.localView.setEnableHardwareScaler(false);
                    this.localView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    this.localView.setMirror(true);
                }
                this.localView.init(this.eglBase.getEglBaseContext(), null);
            }
            // Built once per setup. Its rotation is the front camera's orientation, or 0 when
            // cameraInfos is null or the index falls outside the array.
            if (this.videoFilter == null) {
                this.videoFilter = new ImageVideoFilter();
                Camera.CameraInfo[] cameraInfoArr = this.cameraInfos;
                int i = 0;
                int cameraIndex;
                if (!(cameraInfoArr == null || (cameraIndex = this.frontCameraIndex) < 0 || cameraIndex > cameraInfoArr.length - 1)) {
                    i = this.cameraInfos[cameraIndex].orientation;
                }
                this.videoFilter.rotation = i;
                String stringValue = ConfigPreferences.getInstance().getStringValue("selected_filter_path");
                ImageVideoFilter imageFilter = this.videoFilter;
                BeautyFilterConfig config = imageFilter.beautyConfig;
                config.getClass();
                // An empty or missing selected_filter_path disables the beauty config. Otherwise
                // the path is stored and both filterChanged and enabled are set.
                if (TextUtils.isEmpty(stringValue)) {
                    config.enabled = false;
                } else {
                    config.filterPath = stringValue;
                    config.filterChanged = true;
                    config.enabled = true;
                }
                // The filter is set on Camera1Capturer through a static call, then wired to
                // cameraStateListener as its frame callback.
                Camera1Capturer.setVideoFrameFilter(this.videoFilter);
                this.videoFilter.frameCallback = this.cameraStateListener;
            }
            // Called on every pass, but startCapture only builds a capturer when the static one is
            // null.
            startCapture();
        }
    }

    public final void initPreviewView() {
        // The previous preview renderer is taken out of its parent and released, and the old
        // session's sink is detached, before new ones are built.
        if (this.previewView != null) {
            detachPreviewView();
            this.previewView.release();
        }
        if (this.rtcSession != null) {
            this.rtcSession.pendingEvents.setTarget(null);
        }
        this.previewView = new SurfaceViewRenderer(MiApp.instance);
        this.previewView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        // Builds a chain of an external-texture GlFilter, a two-pass TexelOffsetFilter group and a
        // texture-matrix copy program.
        DefaultShaderProgram shaderProgram = new DefaultShaderProgram();
        GlFilter glFilter = new GlFilter();
        TexelOffsetFilter texelOffsetFilter = new TexelOffsetFilter();
        // Each pass samples the texel plus four neighbours at ±1.407333 and ±3.294215 steps along
        // the offset. It sums them with weights that add up to 1.0. The same shader pair serves as
        // both horizontalFilter and verticalFilter.
        GlFilter glFilter2 = new GlFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nuniform float texelWidthOffset;\nuniform float texelHeightOffset;\n \nvarying vec2 blurCoordinates[5];\n \nvoid main()\n{\n\tgl_Position = position;\n \n\tvec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n\tblurCoordinates[0] = inputTextureCoordinate.xy;\n\tblurCoordinates[1] = inputTextureCoordinate.xy + singleStepOffset * 1.407333;\n\tblurCoordinates[2] = inputTextureCoordinate.xy - singleStepOffset * 1.407333;\n\tblurCoordinates[3] = inputTextureCoordinate.xy + singleStepOffset * 3.294215;\n\tblurCoordinates[4] = inputTextureCoordinate.xy - singleStepOffset * 3.294215;\n}\n", "uniform sampler2D inputImageTexture;\nuniform highp float texelWidthOffset;\nuniform highp float texelHeightOffset;\n \nvarying highp vec2 blurCoordinates[5];\n \nvoid main()\n{\n\tlowp vec4 sum = vec4(0.0);\n\tsum += texture2D(inputImageTexture, blurCoordinates[0]) * 0.204164;\n\tsum += texture2D(inputImageTexture, blurCoordinates[1]) * 0.304005;\n\tsum += texture2D(inputImageTexture, blurCoordinates[2]) * 0.304005;\n\tsum += texture2D(inputImageTexture, blurCoordinates[3]) * 0.093913;\n\tsum += texture2D(inputImageTexture, blurCoordinates[4]) * 0.093913;\n\tgl_FragColor = sum;\n}\n");
        texelOffsetFilter.horizontalFilter = glFilter2;
        glFilter2.label = "FirstPass";
        GlFilter glFilter3 = new GlFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nuniform float texelWidthOffset;\nuniform float texelHeightOffset;\n \nvarying vec2 blurCoordinates[5];\n \nvoid main()\n{\n\tgl_Position = position;\n \n\tvec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n\tblurCoordinates[0] = inputTextureCoordinate.xy;\n\tblurCoordinates[1] = inputTextureCoordinate.xy + singleStepOffset * 1.407333;\n\tblurCoordinates[2] = inputTextureCoordinate.xy - singleStepOffset * 1.407333;\n\tblurCoordinates[3] = inputTextureCoordinate.xy + singleStepOffset * 3.294215;\n\tblurCoordinates[4] = inputTextureCoordinate.xy - singleStepOffset * 3.294215;\n}\n", "uniform sampler2D inputImageTexture;\nuniform highp float texelWidthOffset;\nuniform highp float texelHeightOffset;\n \nvarying highp vec2 blurCoordinates[5];\n \nvoid main()\n{\n\tlowp vec4 sum = vec4(0.0);\n\tsum += texture2D(inputImageTexture, blurCoordinates[0]) * 0.204164;\n\tsum += texture2D(inputImageTexture, blurCoordinates[1]) * 0.304005;\n\tsum += texture2D(inputImageTexture, blurCoordinates[2]) * 0.304005;\n\tsum += texture2D(inputImageTexture, blurCoordinates[3]) * 0.093913;\n\tsum += texture2D(inputImageTexture, blurCoordinates[4]) * 0.093913;\n\tgl_FragColor = sum;\n}\n");
        texelOffsetFilter.verticalFilter = glFilter3;
        glFilter3.label = "SecondPass";
        glFilter2.extras.put(glFilter3, 0);
        texelOffsetFilter.addFilter(glFilter2);
        texelOffsetFilter.offsetScale = 1.0f;
        // Transforms texture coordinates by textureMatrix, which starts as identity below, and
        // copies the sampled texel unchanged.
        TextureMatrixProgram textureProgram = new TextureMatrixProgram("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\n\nuniform mat4 textureMatrix;\n\nvoid main() {\n    gl_Position = position;\n    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n}\n", "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}", 0);
        float[] matrix = new float[16];
        textureProgram.matrix = matrix;
        Matrix.setIdentityM(matrix, 0);
        glFilter.useExternalTexture();
        // The offset scale ends at 20.0. The two-pass group is left disabled while the program as
        // a whole is enabled.
        texelOffsetFilter.offsetScale = 20.0f;
        texelOffsetFilter.enabled = false;
        shaderProgram.addFilters(glFilter, texelOffsetFilter, textureProgram);
        texelOffsetFilter.enabled = false;
        shaderProgram.enabled = true;
        // Each call builds a new RtcClient on the shared EGL base, starting IDLE and not started,
        // with firstFrameDispatcher as its live listener.
        RtcClient rtcClient = new RtcClient(MiApp.instance, this.eglBase);
        this.rtcSession = rtcClient;
        rtcClient.liveListener = this.firstFrameDispatcher;
        rtcClient.state = CallState.IDLE;
        rtcClient.started = false;
        rtcClient.profile = new ObjectDispatcher(new MultiTypeHandler(26), 4);
        SurfaceViewRenderer videoView = this.previewView;
        // If the client has no EGL base, the preview view is neither initialized nor added as a
        // sink.
        if (videoView != null && rtcClient.eglBase != null) {
            try {
                // An init failure is only logged, and the sink is still pointed at the view and
                // added to the client's candidates.
                videoView.init(rtcClient.eglBase.getEglBaseContext(), rtcClient);
            } catch (Exception e) {
                e.printStackTrace();
            }
            RendererSink pendingEvents = rtcClient.pendingEvents;
            pendingEvents.setTarget(videoView);
            rtcClient.candidates.add(pendingEvents);
        }
    }

    public final void attachLocalView(ViewGroup viewGroup, boolean z) {
        if (viewGroup != null) {
            // Removing queued 1002 and 1003 messages keeps a teardown posted earlier from
            // releasing the view being attached now.
            if (this.handler.hasMessages(1002)) {
                this.handler.removeMessages(1002);
            }
            if (this.handler.hasMessages(1003)) {
                this.handler.removeMessages(1003);
            }
            initRtc();
            SurfaceViewRenderer surfaceViewRenderer = this.localView;
            if (surfaceViewRenderer != null) {
                // Re-parents the shared view. It is removed from any earlier parent, then added to
                // the new one full size, since -1 is MATCH_PARENT for both dimensions.
                if (surfaceViewRenderer.getParent() != null) {
                    ((ViewGroup) this.localView.getParent()).removeView(this.localView);
                }
                // z sets whether the surface is placed as a media overlay above another
                // SurfaceView in the window.
                this.localView.setZOrderMediaOverlay(z);
                this.localView.setEnableHardwareScaler(true);
                viewGroup.addView(this.localView, new ViewGroup.LayoutParams(-1, -1));
            }
        }
    }

    public final void attachPreviewView(ViewGroup viewGroup, boolean z) {
        if (viewGroup != null) {
            SurfaceViewRenderer surfaceViewRenderer = this.previewView;
            if (surfaceViewRenderer != null) {
                // Same re-parenting as attachLocalView, but nothing is initialized here. Without a
                // prior initPreviewView the call does nothing.
                if (surfaceViewRenderer.getParent() != null) {
                    ((ViewGroup) this.previewView.getParent()).removeView(this.previewView);
                }
                this.previewView.setZOrderMediaOverlay(z);
                viewGroup.addView(this.previewView, new ViewGroup.LayoutParams(-1, -1));
            }
        }
    }

    public final void detachPreviewView() {
        // Only removes the view from its parent. The renderer stays initialized, so it can be
        // attached again.
        if (this.previewView != null && this.previewView.getParent() != null) {
            ((ViewGroup) this.previewView.getParent()).removeView(this.previewView);
        }
    }

    /** Drops a monitor snapshot still waiting for its frame; ignored until initRtc made the filter. */
    public final void stopCapture() {
        ImageVideoFilter imageFilter = this.videoFilter;
        if (imageFilter != null) {
            imageFilter.bitmapCallback = null;
        }
    }

    public final void setFilterIntensity(float f, int i) {
        ImageVideoFilter imageFilter = this.videoFilter;
        // Ignored before initRtc and after releaseCamera, when the filter is null.
        if (imageFilter == null) {
            return;
        }
        imageFilter.setFilterValue(f, i);
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        // 1002 releases the camera; 1003 first detaches the local view.
        if (i == 1002) {
            releaseCamera();
        } else if (i == 1003) {
            SurfaceViewRenderer surfaceViewRenderer = this.localView;
            // If the view is already detached, message 1003 does nothing and does not release the
            // camera.
            if (surfaceViewRenderer != null && surfaceViewRenderer.getParent() != null) {
                ((ViewGroup) this.localView.getParent()).removeView(this.localView);
                releaseCamera();
            }
        }
        // Every message is reported as handled, including unknown what values.
        return true;
    }

    public final void startCapture() {
        try {
            // Builds the capturer and attaches it to MediaManager with the EGL base. The sink is
            // pointed at localView before it is added to the video track, and any exception is
            // only logged.
            if (capturer == null) {
                capturer = CameraFactory.createCapturer();
                MediaManager mediaManager = MediaManager.instance;
                mediaManager.attachCapturer(capturer, MiApp.instance, this.eglBase);
                this.rendererSink.setTarget(this.localView);
                mediaManager.videoTrack.addSink(this.rendererSink);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Renders the camera preview through OpenGL ES and shares the filtered frame with the screen,
 * photo capture and a video encoder. Preview byte buffers arrive in onPreviewFrame, and
 * SurfaceTexture frame signals arrive in onFrameAvailable; both are guarded by this object's
 * monitor. The GL thread's drawFrame takes the pending buffer, latches the external OES texture,
 * converts it to a 2D texture and runs the main filter chain into previewFrame. drawFrame relies
 * on the OES texture, SurfaceTexture and camera framebuffer that onGlReady creates, and on the
 * previewFrame that updateLayout sizes. SurfaceHolder callbacks forward the surface lifecycle to
 * the GL thread, and camera release is sequenced through openState under lock.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import geometry.Viewport;

import app.animation.MultiTaskRunnable;

import com.galtavik.happy.module.camera.CameraConfig;
import com.galtavik.happy.module.camera.MiCameraActivity;

import app.gamecenter.ErrorInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import app.gl.filter.BeautyFilterConfig;
import app.gl.filter.FilterChain;
import app.gl.filter.GlFilter;
import app.gl.filter.PassThroughFilter;
import app.gl.filter.ResolutionBlurFilter;
import app.gl.filter.SkinBeautyFilter;
import app.gl.filter.SoftenFilter;

import gl.framebuffer.GlFrameBuffer;
import gl.framebuffer.GlTexture;
import gl.framebuffer.OesTexture;

import media2.EncoderSession;

import app.lifecycle.CallbackDispatcher;

import gl.GlRenderer;
import gl.GlThread;
import gl.util.GlUtils;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CameraPreviewRenderer implements Camera.PreviewCallback, SurfaceTexture.OnFrameAvailableListener, GlRenderer, SurfaceHolder.Callback {

    public final ErrorInfo log = new ErrorInfo(CameraPreviewRenderer.class.getSimpleName());
    public final SurfaceView surfaceView;
    public final GlThread glThread;
    public final Viewport viewport = new Viewport(0, 0);
    public int viewWidth;
    public int viewHeight;
    public final FilterChain mainFilters = new FilterChain();
    public final BeautyFilterConfig imageFilter = new BeautyFilterConfig();
    public final GlFilter screenFilter = new GlFilter();
    /**
     * Scratch buffer handed to GlUtils.readBitmap whenever a photo capture is pending.
     */
    public FloatBuffer readBuffer;
    /**
     * One-shot capture request: the next drawn frame is read back, delivered to it, and the field
     * is reset to null.
     */
    public MiCameraActivity captureActivity = null;
    /**
     * Tasks queued here run on the GL thread at the start of each drawFrame, before the frame is
     * rendered.
     */
    public final LinkedList pendingTasks = new LinkedList();
    public final ErrorInfo drawLog = new ErrorInfo(CameraPreviewRenderer.class.getSimpleName());
    /**
     * Timing baseline: the first drawn frame sets it, and statsDeadline is set 10000 ms later; a
     * deadline of 0 means statistics were already gathered.
     */
    public long lastFrameTime = 0;
    public long statsDeadline = 0;
    public HandlerThread cameraThread = null;
    public Camera camera;
    public Camera.Parameters cameraParameters;
    public Handler cameraHandler = null;
    /**
     * Guards openState transitions, and is notified once onGlReady finishes its one-time GL setup.
     */
    public final Object lock = new Object();
    public final CameraConfig cameraSettings = CameraConfig.getInstance();
    /**
     * Latest preview byte buffer not yet consumed by drawFrame. It is guarded by this object's
     * monitor and always goes back to the camera through addCallbackBuffer.
     */
    public byte[] pendingFrame = null;
    /**
     * Output of the main filter chain at the cropped preview size. updateLayout recreates it, and
     * it is the source for the screen, photo capture and the encoder.
     */
    public GlFrameBuffer previewFrame;
    /**
     * Preview-sized target where the external OES texture is converted into a regular texture for
     * the filter chain.
     */
    public GlFrameBuffer cameraFrameBuffer = null;
    public OesTexture oesTexture = null;
    public SurfaceTexture surfaceTexture = null;
    /**
     * Set by onFrameAvailable and cleared after updateTexImage, so each new SurfaceTexture image
     * is latched once.
     */
    public boolean frameAvailable = false;
    public final GlFilter oesFilter = new GlFilter();
    public final SoftenFilter softenFilter = new SoftenFilter();
    public final SkinBeautyFilter beautyFilter = new SkinBeautyFilter();
    public final GlFilter cropFilter = new GlFilter();
    public final PassThroughFilter circleFilter;
    public final GlFilter passThroughFilter;
    public final EncoderSession recorder;
    public boolean redrawRequested = false;
    /**
     * Marks that onGlReady's one-time GL setup has run, so later calls skip it.
     */
    public boolean surfaceReady = false;
    /**
     * Until the SurfaceTexture reports its first frame, onPreviewFrame stores buffers without
     * requesting a render.
     */
    public boolean firstFrameSeen = false;
    /**
     * 0 when no release is in progress and 1 after startRelease; volatile so readers outside lock
     * see the latest value.
     */
    public volatile int openState = 0;

    /**
     * Builds all filters and the encoder session, and starts the camera handler thread. No GL
     * objects are created here; they wait for onGlReady on the GL thread.
     */
    public CameraPreviewRenderer(SurfaceView surfaceView) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        this.imageFilter.label = "ImageFilter";
        this.screenFilter.label = "ToScreenFilter";
        // The screen pass gets its own texture coordinates, copied into a direct native-order
        // buffer (4 bytes per float) as GL attribute arrays require.
        float[] screenCoords = GlUtils.textureCoordinates(0, false, true);
        FloatBuffer screenCoordBuffer = ByteBuffer.allocateDirect(screenCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        screenCoordBuffer.put(screenCoords);
        this.screenFilter.setTextureCoords(screenCoordBuffer);
        this.surfaceView = surfaceView;
        this.surfaceView.getHolder().addCallback(this);
        // The preview GL thread starts without a shared EGL context and uses this object as its
        // renderer.
        this.glThread = new GlThread(EGL14.EGL_NO_CONTEXT, 0);
        this.glThread.renderer = this;
        this.mainFilters.label = "Filter";
        GlFilter emptyFilter = new GlFilter();
        emptyFilter.label = "EmptyFilter";
        // The thread is started before getLooper is called, because HandlerThread only provides a
        // looper once it is running.
        HandlerThread handlerThread = new HandlerThread("CameraThread");
        this.cameraThread = handlerThread;
        handlerThread.start();
        this.cameraHandler = new Handler(handlerThread.getLooper());
        this.oesFilter.label = "OesImageFilter";
        this.softenFilter.label = "SoftenFilter";
        this.beautyFilter.label = "BeautyColorFilter";
        this.cropFilter.label = "CropFilter";
        // Blur shader: pixels within 0.35 of the centre pass unchanged, while others average a 3x3
        // neighbourhood whose weights sum to about 1. The step is blur_strength*10/resolution, so
        // with 0.4 and a width of 720 it is 4/720, about 0.0056. The filter starts disabled.
        ResolutionBlurFilter blurFilter = new ResolutionBlurFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "precision highp float;\n\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\n\nuniform vec2 resolution;\nuniform float blur_strength;\n\nconst vec2 texture_center = vec2(0.5, 0.5);\nconst float blur_start = 0.35;\n\nvoid main() {\n    if(distance(textureCoordinate, texture_center) < blur_start) {\n        gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n        return;\n    }\n\n    float step_w = blur_strength * 10.0 / resolution.x;\n    float step_h = blur_strength * 10.0 / resolution.y;\n\n    vec2 offset[9];\n    float weight[9];\n\n    offset[0] = vec2(-step_w, -step_h);\n    offset[1] = vec2(0.0, -step_h);\n    offset[2] = vec2(step_w, -step_h);\n\n    offset[3] = vec2(-step_w, 0.0);\n    offset[4] = vec2(0.0, 0.0);\n    offset[5] = vec2(step_w, 0.0);\n\n    offset[6] = vec2(-step_w, step_h);\n    offset[7] = vec2(0.0, step_h);\n    offset[8] = vec2(step_w, step_h);\n\n    weight[0] = 0.0947416;\n    weight[1] = 0.118318;\n    weight[2] = 0.0947416;\n\n    weight[3] = 0.118318;\n    weight[4] = 0.147761;\n    weight[5] = 0.118318;\n\n    weight[6] = 0.0947416;\n    weight[7] = 0.118318;\n    weight[8] = 0.0947416;\n    \n    vec4 fragColor = vec4(0.0, 0.0, 0.0, 0.0);\n\n    for(int i = 0; i < 9; i++){\n        vec2 coord = textureCoordinate + offset[i];\n        fragColor += texture2D(inputImageTexture, coord) * weight[i];\n    }\n\n    gl_FragColor = fragColor;\n}");
        blurFilter.resolution = new PointF(720f, 1280f);
        blurFilter.blurStrength = 0.4f;
        blurFilter.label = "BlurFilter";
        blurFilter.enabled = false;
        // Vignette shader: beyond 0.25 from the centre, colour is scaled by smoothstep(0, 0.75, 1
        // - d). At d = 0.625 that gives smoothstep of 0.375, which is 0.5, and at d = 1 the pixel
        // goes black. The filter starts disabled.
        PassThroughFilter darkCornerFilter = new PassThroughFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "precision highp float;\nvarying vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nconst vec2 textureCenter = vec2(0.5, 0.5);const float darkStart = 0.25;const float darkEnd = 1.0; \nvoid main()\n{\n    vec4 imageColor = texture2D(inputImageTexture, textureCoordinate);\n    float dis_center = distance(textureCoordinate, textureCenter);\n    if(dis_center > darkStart) {\n        float intensity = smoothstep(0.0, darkEnd - darkStart, darkEnd - dis_center);\n        gl_FragColor = vec4(imageColor.rgb * intensity, imageColor.a);\n    } else {\n        gl_FragColor = imageColor;\n    }}");
        darkCornerFilter.label = "DarkCornerFilter";
        darkCornerFilter.enabled = false;
        // Paints everything outside radius 0.5 from the texture centre white, leaving a circular
        // image. It is enabled only when preferredCameraId is 4, and updateLayout re-evaluates
        // that.
        this.circleFilter = new PassThroughFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nconst highp vec2 textureCenter = vec2(0.5, 0.5); \nvoid main()\n{\n    if (distance(textureCoordinate, textureCenter) > 0.5){\n        gl_FragColor = vec4(1.0, 1.0, 1.0, 1.0);\n    } else {\n        gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n    }\n}");
        this.circleFilter.label = "CircleFilter";
        this.circleFilter.enabled = this.cameraSettings.preferredCameraId == 4;
        this.passThroughFilter = new GlFilter();

        // The encoder's GL thread (its filter field) starts null, so drawFrame creates it lazily
        // on the first frame that is recorded.
        EncoderSession encoderSession = new EncoderSession();
        encoderSession.log = new ErrorInfo(EncoderSession.class.getSimpleName());
        encoderSession.filter = null;
        GlFilter frameSink = encoderSession.frameSink = new GlFilter();
        GlFilter previewSink = encoderSession.previewSink = new GlFilter();
        encoderSession.listener = null;
        encoderSession.state = 3;
        previewSink.label = "VideoFilter";
        frameSink.label = "ToFramebufferFilter";
        this.recorder = encoderSession;

        // Both filters sample the OES texture directly, so either can turn the camera image into a
        // 2D texture.
        this.imageFilter.useExternalTexture();
        this.oesFilter.useExternalTexture();

        // Chain order is soften, beauty colour, crop, blur, vignette, circle. Crop therefore runs
        // after the skin filters and before the radial effects.
        this.mainFilters.addFilters(softenFilter, beautyFilter, cropFilter, blurFilter, darkCornerFilter, this.circleFilter);
    }

    /**
     * Requires an open camera. It prefers continuous-picture focus when supported and otherwise
     * uses auto. Failures in setParameters or autoFocus are only printed, but getParameters runs
     * outside the try.
     */
    public static void focusCamera(CameraPreviewRenderer renderer) {
        renderer.cameraParameters = renderer.camera.getParameters();
        if(renderer.cameraParameters.getSupportedFocusModes().contains("continuous-picture")) {
            renderer.cameraParameters.setFocusMode("continuous-picture");
        } else {
            renderer.cameraParameters.setFocusMode("auto");
        }

        try {
            renderer.camera.setParameters(renderer.cameraParameters);
            FocusCallback focusCallback = new FocusCallback(renderer, 1);
            renderer.camera.autoFocus(focusCallback);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    // Runs and removes every queued task.
    public static void drainTasks(LinkedList tasks) {
        // The list's monitor is held for the whole drain, so other threads adding tasks wait until
        // it ends. Tasks added by a running task still run in this drain, because the loop
        // continues until the list is empty.
        synchronized(tasks) {
            while(!tasks.isEmpty()) {
                ((Runnable)tasks.poll()).run();
            }
        }
    }

    /**
     * Returns false without drawing when no preview buffer is pending; otherwise renders one frame
     * and returns true.
     */
    @Override  // gl.GlRenderer
    public final boolean drawFrame() {
        byte[] frame;
        long drawBeginTimestamp = SystemClock.uptimeMillis();
        drainTasks(this.pendingTasks);

        // Taking the buffer and latching the texture share the monitor used by onPreviewFrame and
        // onFrameAvailable, so neither value changes midway. updateTexImage must run on the thread
        // that owns the GL context.
        synchronized(this) {
            frame = this.pendingFrame;
            if(frame != null) {
                this.pendingFrame = null;
            }
            else {
                frame = null;
            }

            if(this.frameAvailable) {
                SurfaceTexture texture = this.surfaceTexture;
                if(texture != null) {
                    try {
                        texture.updateTexImage();
                    }
                    catch(Exception exception) {
                        exception.printStackTrace();
                    }
                    this.frameAvailable = false;
                }
            }
        }

        int frameFaceCount = 0;
        // An image latched above stays in the OES texture and is drawn by the next call that has a
        // buffer.
        if(frame == null) {
            return false;
        }

        // Clears the colour buffer to the white set in onGlReady, except when preferredCameraId is
        // 1.
        if(CameraConfig.getInstance().preferredCameraId != 1) {
            GLES20.glClear(16384);
        }

        GlTexture image = this.oesTexture;
        if(this.imageFilter.enabled) {
            this.imageFilter.setInputTexture(0, image);
            this.imageFilter.onDraw(this.cameraFrameBuffer);
            image = this.cameraFrameBuffer;
        }

        long effectTimestamp = SystemClock.uptimeMillis();
        long drawTimestamp = SystemClock.uptimeMillis();
        // The byte buffer only triggers rendering; pixels come from the SurfaceTexture, so the
        // buffer can go back now. This runs under the monitor because releaseCamera nulls camera
        // under it.
        synchronized(this) {
            // Hand the preview buffer back to the camera for reuse.
            Camera camera = this.camera;
            if(camera != null) {
                camera.addCallbackBuffer(frame);
            }
        }

        OesTexture oes = this.oesTexture;
        // If imageFilter was disabled, image is still the OES texture, so oesFilter converts it
        // first. The chain therefore always receives a regular texture.
        if(image == oes) {
            this.oesFilter.setInputTexture(0, oes);
            this.oesFilter.onDraw(this.cameraFrameBuffer);
            image = this.cameraFrameBuffer;
        }

        if(this.mainFilters.isActive()) {
            this.mainFilters.setInputTexture(0, image);
            this.mainFilters.onDraw(this.previewFrame);
        }
        else {
            this.passThroughFilter.setInputTexture(0, image);
            this.passThroughFilter.onDraw(this.previewFrame);
        }

        GlFrameBuffer frameBuffer = this.previewFrame;
        boolean isPhotoCaptureRequested = this.captureActivity != null;
        // Width and height are swapped when orientation is 90 or 270. For example, a 1280x720
        // preview at 90 degrees reads 720x1280, and preferredCameraId 3 or 4 squares it to
        // 720x720.
        if(this.captureActivity != null) {
            int width = this.cameraSettings.orientation % 180 == 0 ? this.cameraSettings.previewWidth : this.cameraSettings.previewHeight;
            int height = this.cameraSettings.orientation % 180 == 0 ? this.cameraSettings.previewHeight : this.cameraSettings.previewWidth;
            if(this.cameraSettings.preferredCameraId == 3 || this.cameraSettings.preferredCameraId == 4) {
                height = width;
            }

            Bitmap bitmap = GlUtils.readBitmap(frameBuffer.textureId, width, height, this.readBuffer);
            this.captureActivity.onBitmapCaptured(bitmap);
            this.captureActivity = null;
        }

        // Recording frames are only sent when both getState() and the state field equal 1.
        if(this.recorder.getState() == 1 && this.recorder.state == 1) {
            EncoderSession encoderSession = this.recorder;
            if(encoderSession.filter == null) {
                // The encoder thread shares the EGL context of the preview GL thread (set as muxer
                // in onGlReady), so it can sample previewFrame's texture. The encoder is
                // configured before its input surface is attached and sized.
                GlThread encoderThread = new GlThread((EGLContext)encoderSession.muxer.context, 1);
                encoderSession.filter = encoderThread;
                encoderThread.renderer = new CallbackDispatcher(0x1A);
                encoderSession.videoEncoder.configureEncoder();
                encoderThread.attachSurface(encoderSession.videoEncoder.inputSurface);
                encoderSession.filter.onSurfaceChanged(encoderSession.width, encoderSession.height);
            }
            encoderSession.videoEncoder.updateTimestamp();
            GlThread sessionThread = encoderSession.filter;
            // Each recorded frame updates the encoder timestamp and then posts a task carrying
            // previewFrame to the encoder thread.
            sessionThread.post(new MultiTaskRunnable(encoderSession, frameBuffer, sessionThread, 10));
        }

        // Draws the finished frame into the viewport rectangle computed by updateLayout.
        this.screenFilter.setInputTexture(0, frameBuffer);
        this.screenFilter.onDraw(this.viewport);
        if(this.redrawRequested) {
            this.redrawRequested = false;
        }

        long drawEndTimestamp = SystemClock.uptimeMillis();
        // The first frame only records the baseline and schedules statistics 10000 ms later.
        if(this.lastFrameTime == 0) {
            this.lastFrameTime = drawEndTimestamp;
            this.statsDeadline = drawEndTimestamp + 10000;
            return true;
        }

        long frameTime = drawEndTimestamp - this.lastFrameTime;
        long effectTime = drawTimestamp - effectTimestamp;
        long drawTime = drawEndTimestamp - drawTimestamp;

        // Statistics are gathered once, on the first frame after the deadline that is neither a
        // photo capture nor recorded. Zeroing statsDeadline prevents a repeat.
        if(this.statsDeadline > 0 && this.statsDeadline < drawEndTimestamp && !isPhotoCaptureRequested && this.recorder.getState() != 1) {
            this.statsDeadline = 0;
            SimpleArrayMap stats = new ArrayMap();
            stats.put("frame", frameTime);
            stats.put("effect", effectTime);
            stats.put("draw", drawTime);
            stats.put("face_count", frameFaceCount);
        }

        this.lastFrameTime = drawEndTimestamp;
        return true;
    }

    public final void runOnGlThread(Runnable runnable) {
        GlThread thread = this.glThread;
        thread.post(runnable);
    }

    @Override  // gl.GlRenderer
    public final void onGlReady() {
        // Color.*(-1) is 255 for every channel, so the clear colour is opaque white (1, 1, 1, 1).
        GLES20.glClearColor(((float)Color.red(-1)) / 255f, ((float)Color.green(-1)) / 255f, ((float)Color.blue(-1)) / 255f, ((float)Color.alpha(-1)) / 255f);
        // Exposes this thread's EGL core to the encoder session, so drawFrame can build a
        // shared-context encoder thread.
        this.recorder.muxer = this.glThread.eglCore;
        if(!this.surfaceReady) {
            // Filters and the conversion framebuffer use the unrotated preview size from
            // CameraConfig.
            int width = this.cameraSettings.previewWidth;
            int height = this.cameraSettings.previewHeight;
            this.mainFilters.onOutputSizeChanged(width, height);
            this.cameraFrameBuffer = new GlFrameBuffer(width, height);
            this.mainFilters.onInit();
            EncoderSession encoderSession = this.recorder;
            encoderSession.previewSink.onInit();
            encoderSession.frameSink.onInit();
            this.screenFilter.onInit();
            this.oesFilter.onInit();
            this.passThroughFilter.onInit();
            ErrorInfo utilsLog = GlUtils.log;
            // External OES texture that receives the camera frames.
            int[] textures = new int[1];
            // Creates the external texture that the camera writes to, with linear magnification,
            // nearest minification and clamp-to-edge wrapping on both axes.
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(0x8D65, textures[0]);
            GLES20.glTexParameterf(0x8D65, 0x2800, 9729f);
            GLES20.glTexParameterf(0x8D65, 0x2801, 9728f);
            GLES20.glTexParameterf(0x8D65, 0x2802, 33071f);
            GLES20.glTexParameterf(0x8D65, 0x2803, 33071f);
            this.oesTexture = new OesTexture(textures[0], 0x8D65);
            // The SurfaceTexture fills this texture name, and frame signals come back to
            // onFrameAvailable.
            this.surfaceTexture = new SurfaceTexture(this.oesTexture.textureId);
            this.surfaceTexture.setOnFrameAvailableListener(this);
            this.surfaceReady = true;
            // Wakes any thread waiting on lock for GL setup to finish.
            synchronized(this.lock) {
                this.lock.notifyAll();
            }
        }
    }

    /**
     * Resets the viewport to the full view, then lets updateLayout narrow it and resize
     * previewFrame. If a camera is open it starts autofocus; any failure is only printed.
     */
    @Override  // gl.GlRenderer
    public final void onSizeChanged(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;

        Viewport viewport = this.viewport;
        viewport.x = 0;
        viewport.y = 0;
        viewport.width = width;
        viewport.height = height;

        this.updateLayout();

        Camera camera = this.camera;
        if(camera != null) {
            try {
                camera.autoFocus(new FocusCallback(this, 0));
            }
            catch(Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * effectId 3 drives the soften filter; every other id is passed to the beauty filter along
     * with the strength.
     */
    public final void setEffectStrength(float strength, int effectId) {
        if(effectId == 3) {
            softenFilter.setStrength(strength);
            return;
        }
        beautyFilter.setParam(strength, effectId);
    }

    // Fits the output viewport to the selected preview mode and crops the camera frame to match.
    public final void updateLayout() {
        int width = this.viewWidth;
        int height = this.viewHeight;
        int x;
        int y;
        switch(CameraConfig.getInstance().preferredCameraId) {
            // Covers the view at 9:16. For a 1080x2400 view, 1920 fits, so the width becomes 1350
            // and x = -135, centring the overflow. For a 1080x1800 view, the height stays 1920 and
            // y = -60.
            case 1: {
                height = this.viewWidth * 16 / 9;
                if(height <= this.viewHeight) {
                    width = this.viewHeight * 9 / 16;
                    x = (this.viewWidth - width) / 2;
                    height = this.viewHeight;
                    y = 0;
                    break;
                }
                y = (this.viewHeight - height) / 2;
                x = 0;
                break;
            }
            case 2: {
                // 4:3 at full width, offset by the leftover height. For a 1080x2400 view, height =
                // 1440 and y = 960.
                height = this.viewWidth * 4 / 3;
                y = this.viewHeight - height;
                x = 0;
                break;
            }
            case 3:
            case 4: {
                // Square at full width, offset by the leftover height minus a sixth of the side.
                // For a 1080x2400 view, y = 2400 - 1080 - 180 = 1140.
                height = this.viewWidth;
                y = this.viewHeight - height - height / 6;
                x = 0;
                break;
            }
            default: {
                x = 0;
                y = 0;
            }
        }

        // frameWidth is the preview width in display orientation, and frameHeight matches the
        // viewport's aspect ratio using integer division. For a 1280x720 preview at 90 degrees in
        // a 1080x1440 viewport, frameHeight = 960 and scaleFactor = (1280 - 960) / 2 / 1280 =
        // 0.125.
        int frameWidth = this.cameraSettings.orientation % 180 == 0 ? this.cameraSettings.previewWidth : this.cameraSettings.previewHeight;
        int frameHeight = frameWidth * height / width;
        int sourceHeight = this.cameraSettings.orientation % 180 == 0 ? this.cameraSettings.previewHeight : this.cameraSettings.previewWidth;
        float scaleFactor = ((float)(sourceHeight - frameHeight)) / 2f / ((float)sourceHeight);

        // Only even-indexed components are cropped by scaleFactor; odd-indexed ones pass through
        // GlUtils.cropCoordinate with 0.
        float[] originalTexs = GlUtils.textureCoordinates(0, false, false);
        float[] newTexs = new float[8];
        newTexs[0] = GlUtils.cropCoordinate(originalTexs[0], scaleFactor);
        newTexs[1] = GlUtils.cropCoordinate(originalTexs[1], 0f);
        newTexs[2] = GlUtils.cropCoordinate(originalTexs[2], scaleFactor);
        newTexs[3] = GlUtils.cropCoordinate(originalTexs[3], 0f);
        newTexs[4] = GlUtils.cropCoordinate(originalTexs[4], scaleFactor);
        newTexs[5] = GlUtils.cropCoordinate(originalTexs[5], 0f);
        newTexs[6] = GlUtils.cropCoordinate(originalTexs[6], scaleFactor);
        newTexs[7] = GlUtils.cropCoordinate(originalTexs[7], 0f);

        FloatBuffer croppedTextCoords = ByteBuffer.allocateDirect(newTexs.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        croppedTextCoords.put(newTexs);
        this.cropFilter.setTextureCoords(croppedTextCoords);

        // Cropping is skipped when the aspect ratios already match. For a 1080x1800 view with
        // preferredCameraId 1, frameHeight = 720 * 1920 / 1080 = 1280, so the factor is 0.
        this.cropFilter.enabled = scaleFactor != 0f;

        GlFrameBuffer previewFrame = this.previewFrame;
        // The framebuffer is reused unless its size changed; the old one is deleted before it is
        // replaced.
        if(previewFrame != null && (previewFrame.width != frameWidth || previewFrame.height != frameHeight)) {
            previewFrame.delete();
            previewFrame = null;
        }

        if(previewFrame == null) {
            previewFrame = new GlFrameBuffer(frameWidth, frameHeight);
        }

        this.previewFrame = previewFrame;

        this.viewport.x = x;
        this.viewport.y = y;
        this.viewport.width = width;
        this.viewport.height = height;

        // The recorder and its photo viewport use the same size as previewFrame, which they
        // consume.
        this.recorder.width = frameWidth;
        this.recorder.height = frameHeight;
        this.recorder.photoTaker = new Viewport(frameWidth, frameHeight);
        // Re-evaluated here because preferredCameraId can change between layouts.
        this.circleFilter.enabled = this.cameraSettings.preferredCameraId == 4;
    }

    /**
     * Only acts when openState is 0, so repeated calls are ignored until releaseCamera resets it.
     * The work is posted to the camera handler.
     */
    public final void startRelease() {
        synchronized(this.lock) {
            if(this.openState != 0) {
                return;
            }

            this.openState = 1;
        }
        this.cameraHandler.post(new ReleaseTask(this, 2));
    }

    /**
     * Lock order is lock, then this. Clearing the camera stops drawFrame returning buffers to it,
     * and dropping pendingFrame makes the next drawFrame return false. A follow-up task is then
     * posted to the GL thread.
     */
    public final void releaseCamera() {
        synchronized(this.lock) {
            synchronized(this) {
                if(this.camera != null) {
                    this.camera.setPreviewCallback(null);
                    this.camera.stopPreview();
                    this.camera.release();
                    this.camera = null;
                }

                this.pendingFrame = null;
            }

            this.openState = 0;
        }

        this.runOnGlThread(new ReleaseTask(this, 3));
    }

    @Override  // android.graphics.SurfaceTexture$OnFrameAvailableListener
    public final synchronized void onFrameAvailable(SurfaceTexture texture) {
        this.frameAvailable = true;
        if(!this.firstFrameSeen) {
            this.firstFrameSeen = true;
            if(this.pendingFrame != null) {
                this.glThread.requestRender();
            }
        }
    }

    @Override  // android.hardware.Camera$PreviewCallback
    public final synchronized void onPreviewFrame(byte[] data, Camera camera) {
        if(this.pendingFrame == null) {
            this.pendingFrame = data;
            if(this.firstFrameSeen) {
                this.glThread.requestRender();
                return;
            }
        }
        else {
            camera.addCallbackBuffer(this.pendingFrame);
            this.pendingFrame = data;
        }
    }

    @Override  // android.view.SurfaceHolder$Callback
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        GlThread thread = this.glThread;
        thread.onSurfaceChanged(width, height);
    }

    @Override  // android.view.SurfaceHolder$Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        GlThread thread = this.glThread;
        thread.attachSurface(holder.getSurface());
    }

    @Override  // android.view.SurfaceHolder$Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
        GlThread thread = this.glThread;
        synchronized(thread) {
            switch(thread.state) {
                case 1: {
                    try {
                        thread.wait();
                    }
                    catch(InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                    if(thread.state == 2) {
                        thread.surface = null;
                        thread.state = 3;
                        thread.handler.sendEmptyMessage(3);
                        return;
                    }

                    thread.log.logWarning("error2:" + thread.state);
                    return;
                }
                case 2: {
                    thread.surface = null;
                    thread.state = 3;
                    thread.handler.sendEmptyMessage(3);
                    return;
                }
                case 5: {
                    ErrorInfo threadLog = thread.log;
                    String message = "error:" + thread.state;
                    threadLog.logWarning(message);
                    return;
                }
                default: {
                    ErrorInfo threadLog = thread.log;
                    String message = "error2:" + thread.state;
                    threadLog.logWarning(message);
                    return;
                }
            }
        }
    }
}

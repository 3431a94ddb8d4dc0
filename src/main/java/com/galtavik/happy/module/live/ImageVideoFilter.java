/*
 * WebRTC frame filter that holds beauty-filter GL objects and can take a one-shot snapshot. When
 * bitmapCallback is set, each texture frame draws the camera texture through a temporary shader
 * program into a pooled framebuffer, reads a Bitmap and delivers it. Every frame is then passed on
 * to the WebRTC callback, after which frameCallback fires. startCapture and stopCapture initialise
 * and destroy the filter objects in the same order.
 */
package com.galtavik.happy.module.live;

import android.graphics.Bitmap;
import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.camera.BitmapCallback;
import app.gl.filter.BeautyFilterConfig;
import app.gl.filter.FilterChain;
import app.gl.filter.GlFilter;
import app.gl.filter.SkinBeautyFilter;
import app.gl.filter.SoftenFilter;
import gl.util.GlUtils;
import app.gamecenter.ErrorInfo;
import gl.framebuffer.FramebufferPool;
import gl.framebuffer.OesTexture;

import org.webrtc.FilterCallback;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrameFilterInterface;

public final class ImageVideoFilter implements VideoFrameFilterInterface {

    public final ErrorInfo logger = new ErrorInfo(ImageVideoFilter.class.getSimpleName());
    public final BeautyFilterConfig beautyConfig = new BeautyFilterConfig();
    {
        beautyConfig.label = "ImageFilter";
    }

    /**
     * Set this to request one snapshot; filterTextureFrame clears it after delivering, so each
     * request yields a single Bitmap.
     */
    public BitmapCallback bitmapCallback = null;

    public final GlFilter primaryFilter = new GlFilter();
    public final GlFilter secondaryFilter = new GlFilter();
    /**
     * Both feed GlUtils.textureCoordinates only on the snapshot path: rotation as given, and
     * mirrored inverted as the third argument.
     */
    public boolean mirrored = false;
    public int rotation = 270;
    public final SoftenFilter softenFilter = new SoftenFilter();
    public final SkinBeautyFilter skinBeautyFilter = new SkinBeautyFilter();
    public final FilterChain filterChain = new FilterChain();

    {
        beautyConfig.useExternalTexture();
        primaryFilter.useExternalTexture();
        filterChain.addFilters(softenFilter, skinBeautyFilter);
    }

    /**
     * Index 3 sets the soften strength; any other index goes to the skin filter together with the
     * index, e.g. setFilterValue(0.5f, 1) calls skinBeautyFilter.setParam(0.5f, 1).
     */
    public final void setFilterValue(float value, int filter) {
        if (filter == 3) {// 磨皮
            softenFilter.setStrength(value);
        } else {
            skinBeautyFilter.setParam(value, filter);
        }
    }

    /**
     * When set, it is fired once per frame, after the WebRTC callback has received the frame.
     */
    public CallbackDispatcher frameCallback;

    @Override
    public final void filterTextureFrame(VideoFrame videoFrame, FilterCallback callback) {
        // Rotated sizes, used below in height-then-width order for both the pooled framebuffer and
        // the read-back, so the two agree.
        final int frameWidth = videoFrame.getRotatedWidth();
        final int frameHeight = videoFrame.getRotatedHeight();

        // Assumes a texture-backed frame; any other buffer type fails this cast.
        int textureId = ((VideoFrame.TextureBuffer) videoFrame.getBuffer()).getTextureId();
        OesTexture oesTexture = new OesTexture(textureId, 36197);

        // WebRTC's transform, converted to a 16-float GL matrix and later set as the shader's
        // textureMatrix uniform.
        float[] matrix = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(
                ((VideoFrame.TextureBuffer) videoFrame.getBuffer()).getTransformMatrix()
        );

        if (bitmapCallback != null) {
            int outputFrameBufferId = -1;
            String vertexShader = "attribute vec4 position;\n" +
                    "attribute vec4 inputTextureCoordinate;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform mat4 textureMatrix;\n" +
                    "void main() {\n" +
                    "    gl_Position = position;\n" +
                    "    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n" +
                    "}\n";
            String fragmentShader = "varying highp vec2 textureCoordinate;\n" +
                    " \n" +
                    "uniform sampler2D inputImageTexture;\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                    "}";
            // The program is built, initialised and destroyed within this one snapshot, so nothing
            // from it outlives the capture.
            TextureMatrixProgram rotationFilterProgram = new TextureMatrixProgram(vertexShader, fragmentShader, 1);
            rotationFilterProgram.matrix = new float[16];
            Matrix.setIdentityM(rotationFilterProgram.matrix, 0);
            rotationFilterProgram.onInit();

            float[] textureCoordinates = GlUtils.textureCoordinates(rotation, false, !mirrored);
            // The direct, native-order buffer uses 4 bytes per float. position(0) rewinds it after
            // put so drawing starts at the first coordinate. The Buffer cast keeps the position
            // call binding the same across JDK versions.
            FloatBuffer textureBuffer = ByteBuffer.allocateDirect(textureCoordinates.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            textureBuffer.put(textureCoordinates);
            ((Buffer) textureBuffer).position(0);

            rotationFilterProgram.setTextureCoords(textureBuffer);
            rotationFilterProgram.setInputTexture(0, oesTexture);
            rotationFilterProgram.matrix = matrix;
            rotationFilterProgram.setUniformValue(matrix, "textureMatrix");
            rotationFilterProgram.onDraw(FramebufferPool.getInstance().obtain(frameHeight, frameWidth));
            rotationFilterProgram.onDestroy();

            Bitmap bitmap = GlUtils.readBitmap(outputFrameBufferId, frameHeight, frameWidth, null);
            bitmapCallback.onBitmapCaptured(bitmap);
            // Cleared after one delivery so later frames skip this path.
            bitmapCallback = null;
        }

        // The same frame object is handed on, before frameCallback runs.
        callback.onComplete(videoFrame);

        if(frameCallback!=null){
            frameCallback.invoke();
        }
    }

    /**
     * Initialises the config, the chain, then both filters; stopCapture destroys them in that same
     * order.
     */
    @Override
    public final void startCapture() {
        beautyConfig.onInit();
        filterChain.onInit();

        secondaryFilter.onInit();
        primaryFilter.onInit();
    }

    @Override
    public final void stopCapture() {
        beautyConfig.onDestroy();
        filterChain.onDestroy();

        secondaryFilter.onDestroy();
        primaryFilter.onDestroy();
    }

}

// Stand-in for WebRTC's VideoFrame: a frame with a texture buffer (no pixel data: a plain device).
package org.webrtc;

import android.graphics.Matrix;

public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();
    }

    public interface TextureBuffer extends Buffer {
        int getTextureId();

        Matrix getTransformMatrix();
    }

    /** Texture buffer of a frame produced by a stand-in device. */
    static final class DeviceTexture implements TextureBuffer {
        final int width, height, textureId;

        DeviceTexture(int width, int height, int textureId) {
            this.width = width;
            this.height = height;
            this.textureId = textureId;
        }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public int getTextureId() { return textureId; }

        public Matrix getTransformMatrix() { return new Matrix(); }
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }
}

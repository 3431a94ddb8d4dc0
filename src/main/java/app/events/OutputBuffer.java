package app.events;

/**
 * One decoded media buffer handed to a renderer: its data (a ByteBuffer) and its
 * MediaCodec.BufferInfo.
 */
public final class OutputBuffer {
    public Object data;
    public Object info;
}

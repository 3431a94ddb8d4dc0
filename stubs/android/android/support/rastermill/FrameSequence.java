package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for rastermill's FrameSequence (native animated WebP/GIF decoder, not served): decodes
 * the image's first frame with BitmapFactory and serves it as a one-frame sequence.
 */
public final class FrameSequence {
    private final Bitmap frame;

    private FrameSequence(Bitmap frame) { this.frame = frame; }

    /** Null when the stream holds no decodable image. */
    public static FrameSequence decodeStream(InputStream stream) {
        if (stream == null) throw new IllegalArgumentException("stream is null");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
            byte[] data = out.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap == null ? null : new FrameSequence(bitmap);
        } catch (IOException e) {
            return null;
        }
    }

    public int getWidth() { return frame.getWidth(); }

    public int getHeight() { return frame.getHeight(); }

    public int getFrameCount() { return 1; }

    public int getDefaultLoopCount() { return 1; }

    /** Draws frame frameNr into output; returns the frame's duration in ms. */
    public long getFrame(int frameNr, Bitmap output, int previousFrameNr) {
        new Canvas(output).drawBitmap(frame, 0, 0, null);
        return 100;
    }
}

/*
 * Glide transformation that blurs a bitmap after shrinking it by an integer sampling factor.
 * transform calls blur, which on API 31 and up draws the shrunk bitmap through a RenderNode blur
 * effect into an ImageReader and copies the frame back, and below that runs the RenderScript
 * intrinsic blur with a software blur as fallback. Intermediate bitmaps go back to Glide's
 * BitmapPool once they are not the result. radius and sampling together define equality, hash and
 * disk cache key, so different settings are cached apart.
 */
package app.glide.transform;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.HardwareRenderer;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import app.chat.util.ChatHelper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;


import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class OptimizedBlurTransformation implements Transformation {
    public static final byte[] cacheKeyBytes =
            "com.galtavik.happy.support.glide.transformations.OptimizedBlurTransformation"
                    .getBytes(StandardCharsets.UTF_8);

    /**
     * Blur radius handed to RenderEffect or ScriptIntrinsicBlur; sampling divides both dimensions
     * before blurring, so it must be positive, with 1 meaning no downsampling.
     */
    public final float radius;
    public final int sampling;

    public OptimizedBlurTransformation(float radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // Wraps the result in a new pooled BitmapResource only when blur produced a different
        // bitmap; if blur returned the source, or obtain yields null, the original resource is
        // returned so Glide keeps the same bitmap.
        Bitmap source = (Bitmap) resource.get();
        Bitmap transformed = blur(context, source);
        BitmapPool pool = Glide.get(context).getBitmapPool();
        if (transformed != source) {
            Resource wrapped = BitmapResource.obtain(transformed, pool);
            return wrapped != null ? wrapped : resource;
        }
        return resource;
    }

    /**
     * Draws source through a 1/sampling scale matrix into a pooled ARGB_8888 bitmap, each side
     * floored at 1 pixel: 1080x720 with sampling 4 gives 270x180, and 3x3 with sampling 4 gives
     * 1x1. Sampling 1 returns source itself, which callers detect by identity so they never pool
     * it.
     */
    public static Bitmap downsample(Bitmap source, int sampling, BitmapPool pool) {
        if (sampling == 1) {
            return source;
        }
        int w = Math.max(1, source.getWidth() / sampling);
        int h = Math.max(1, source.getHeight() / sampling);
        try {
            Bitmap target = pool.get(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(target);
            Matrix matrix = new Matrix();
            float scale = 1.0f / sampling;
            matrix.setScale(scale, scale);
            canvas.drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
            return target;
        } catch (Exception e) {
            // fall back to a plain scaled copy
            return Bitmap.createScaledBitmap(source, w, h, true);
        }
    }

    /**
     * Below API 31 returns source untouched. Otherwise runs blurOnce for a single pass, since
     * passes is max(1, 1); a null from a pass returns the last good bitmap.
     */
    public static Bitmap blurWithRenderNode(Bitmap source, float radius) {
        if (Build.VERSION.SDK_INT < 31) {
            return source;
        }

        int passes = Math.max(1, 1);
        Bitmap cur = source;
        for (int i = 0; i < passes; i++) {
            Bitmap next = blurOnce(cur, radius);
            if (next == null) {
                return cur;
            }
            // Recycles the previous pass's output only, never the source the caller passed in.
            if ((i > 0 || cur != source) && cur != next) {
                cur.recycle();
            }
            cur = next;
        }
        return cur;
    }

    // Renders the bitmap through a RenderNode with a blur effect into an ImageReader and copies the result back.
    private static Bitmap blurOnce(Bitmap bitmap, float radius) {
        ImageReader imageReader = null;
        RenderNode node = null;
        HardwareRenderer renderer = null;
        Image image = null;
        HardwareBuffer buffer = null;
        Bitmap out = null;

        try {

            // Single-image RGBA_8888 reader sized to the bitmap, whose surface is the render
            // target, with GPU sampling and color output usage.
            imageReader = ImageReader.newInstance(bitmap.getWidth(), bitmap.getHeight(), PixelFormat.RGBA_8888, 1,
                    HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
            node = new RenderNode("BlurEffect");
            HardwareBitmaps.setNodePosition(node, bitmap.getWidth(), bitmap.getHeight());
            // CLAMP extends edge pixels outward, so the blur does not pull transparency in from
            // outside the bounds.
            RenderEffect effect = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP);
            node.setRenderEffect(effect);
            renderer = new HardwareRenderer();
            renderer.setSurface(imageReader.getSurface());
            renderer.setContentRoot(node);

            Canvas canvas = node.beginRecording();
            canvas.drawBitmap(bitmap, 0f, 0f, null);
            node.endRecording();

            HardwareRenderer.FrameRenderRequest request = renderer.createRenderRequest();
            // setWaitForPresent(true) makes syncAndDraw block until the frame is presented, so
            // acquireNextImage below finds it.
            HardwareBitmaps.renderSync(request.setWaitForPresent(true));
            image = imageReader.acquireNextImage();
            if (image == null) {
                return null;
            }

            buffer = image.getHardwareBuffer();
            if (buffer == null) {
                return null;
            }
            Bitmap wrapped = HardwareBitmaps.toBitmap(buffer);
            if (wrapped == null) {
                return null;
            }
            // Copies into an immutable ARGB_8888 bitmap before the buffer, image and reader are
            // closed in finally.
            out = wrapped.copy(Bitmap.Config.ARGB_8888, false);
            wrapped.recycle();
        } finally {
            if (buffer != null) buffer.close();
            if (image != null) image.close();
            if (imageReader != null) imageReader.close();
            if (node != null) node.discardDisplayList();
            if (renderer != null) renderer.destroy();
        }

        return out;
    }

    /**
     * API 31 and up: downsample, blur on the GPU, and on any Throwable return source unchanged.
     * Older versions: RenderScript blur, then ChatHelper.blurBitmap if that throws, then the
     * unblurred downsample if both fail. Output has the downsampled size.
     */
    public Bitmap blur(Context context, Bitmap source) {
        BitmapPool pool = Glide.get(context).getBitmapPool();

        if (Build.VERSION.SDK_INT >= 31) {
            Bitmap blurred = source;
            try {
                Bitmap small = downsample(source, sampling, pool);
                Bitmap result = null;
                try {

                    result = blurWithRenderNode(small, radius);

                } finally {
                    // Pools the downsampled copy unless it is the source or became the result;
                    // blurWithRenderNode returns its input when a pass yields null.
                    if (small != source && result != small) {
                        pool.put(small);
                    }
                }
                blurred = result;
            } catch (Throwable t) {
                // keep the source bitmap if hardware blurring fails
            }
            return blurred;
        }

        Bitmap small = downsample(source, sampling, pool);
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur script = null;
        // Starts as small so the unblurred downsample is what remains if nothing replaces it.
        Bitmap result = small;
        try {
            try {
                rs = RenderScript.create(context);
                input = Allocation.createFromBitmap(rs, small);
                output = Allocation.createTyped(rs, input.getType());
                script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                script.setInput(input);
                // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25; outside that
                // setRadius throws and the software fallback takes over.
                script.setRadius(radius);
                script.forEach(output);
                // Keeps small's config, defaulting to ARGB_8888 when getConfig returns null.
                Bitmap.Config cfg = (small.getConfig() != null) ? small.getConfig() : Bitmap.Config.ARGB_8888;
                result = Bitmap.createBitmap(small.getWidth(), small.getHeight(), cfg);
                output.copyTo(result);
            } catch (Throwable t) {
                // RenderScript failed: blur in software instead
                try {
                    // Radius is truncated to int and floored at 1: 0.5f becomes 1, 12.7f becomes
                    // 12.
                    Bitmap fallback = ChatHelper.blurBitmap(small, Math.max((int) radius, 1));
                    result = (fallback != null) ? fallback : small;
                } catch (Exception | OutOfMemoryError e) {
                    // If the software blur also fails, out of memory included, the unblurred
                    // downsample is returned.
                    result = small;
                }
            }
        } finally {
            if (script != null) script.destroy();
            if (output != null) output.destroy();
            if (input != null) input.destroy();
            if (rs != null) rs.destroy();
        }

        // Returns small to the pool only when it is a separate copy and not itself the result.
        if (small != source && small != result) {
            pool.put(small);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OptimizedBlurTransformation)) return false;
        OptimizedBlurTransformation that = (OptimizedBlurTransformation) o;
        // Float.compare counts NaN equal to NaN and 0.0f different from -0.0f, unlike ==.
        return Float.compare(that.radius, radius) == 0 && that.sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Example: radius 0f has float hash 0, so sampling 2 gives 1622524170 + 20 = 1622524190;
        // larger values wrap on int overflow.
        int result = Float.valueOf(radius).hashCode() * 1000 + 1622524170;
        return sampling * 10 + result;
    }

    @Override
    public String toString() {
        return "OptimizedBlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(cacheKeyBytes);
        // Appends radius as 4 bytes then sampling as 4, so each setting pair yields its own key.
        digest.update(ByteBuffer.allocate(Float.BYTES + Integer.BYTES).putFloat(radius).putInt(sampling).array());
    }
}

// Stand-in for SVGAPlayer's SVGADrawable (the library is not served). It plays a movie as a plain
// animation: frame n shows the movie's images in turn, each for an equal share of the frames,
// scaled by scaleType into the bounds; a cleared drawable draws nothing.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;
    private boolean cleared = true;
    private int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public SVGADynamicEntity getDynamicItem() {
        return dynamicItem;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public boolean getCleared() {
        return cleared;
    }

    public void setCleared(boolean cleared) {
        if (this.cleared == cleared) return;
        this.cleared = cleared;
        invalidateSelf();
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame == frame) return;
        currentFrame = frame;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared || videoItem.images.isEmpty()) return;
        int count = videoItem.images.size();
        int frame = Math.max(0, Math.min(currentFrame, videoItem.getFrames() - 1));
        Bitmap bitmap = videoItem.images.get(Math.min(count - 1, frame * count / videoItem.getFrames()));
        Rect bounds = getBounds();
        // Scale comes from each image's own size, whereas the library fits the movie's view box to
        // the bounds and places its sprites within it.
        float sx = bounds.width() / (float) bitmap.getWidth();
        float sy = bounds.height() / (float) bitmap.getHeight();
        matrix.reset();
        // Only these four types scale here; CENTER, FIT_START and FIT_END, which the library also
        // scales or places, draw unscaled at the top-left.
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            matrix.setScale(sx, sy);
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP || scaleType == ImageView.ScaleType.FIT_CENTER
                || scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            float s = scaleType == ImageView.ScaleType.CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
            matrix.setScale(s, s);
            matrix.postTranslate((bounds.width() - bitmap.getWidth() * s) / 2f, (bounds.height() - bitmap.getHeight() * s) / 2f);
        }
        matrix.postTranslate(bounds.left, bounds.top);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

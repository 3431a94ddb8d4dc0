/*
 * Forwards drawing, alpha and colour filter to the wrapped drawable while reporting its own
 * intrinsic size. Text and layouts therefore treat it as width by height.
 */
package com.galtavik.happy.ui.widgets.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Wraps a drawable and reports a fixed size, e.g. an icon shown inline in text at 16dp.
 */
public class SizedDrawable extends Drawable {
    public final Drawable drawable;
    public final int width;
    public final int height;

    public SizedDrawable(Drawable drawable, int width, int height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
        // Starts with bounds of the fixed size, so it draws at that size even if no caller sets
        // bounds.
        setBounds(0, 0, width, height);
    }

    @Override public void draw(Canvas canvas) {
        // Copied on every draw, so later setBounds calls reach the wrapped drawable.
        drawable.setBounds(getBounds());
        drawable.draw(canvas);
    }

    @Override public int getIntrinsicWidth() { return width; }

    @Override public int getIntrinsicHeight() { return height; }

    @Override public void setAlpha(int alpha) { drawable.setAlpha(alpha); }

    @Override public void setColorFilter(ColorFilter colorFilter) { drawable.setColorFilter(colorFilter); }

    @Override public int getOpacity() { return drawable.getOpacity(); }
}

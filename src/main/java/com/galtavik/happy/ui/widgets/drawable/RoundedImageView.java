/*
 * Clips the image in onDraw to a rounded rectangle covering the whole view. The path is rebuilt on
 * every draw from the current size, and the setters invalidate so a change gets redrawn.
 */
package com.galtavik.happy.ui.widgets.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that clips its content to rounded corners (a circle when oval is set).
 */
public class RoundedImageView extends AppCompatImageView {
    public float cornerRadius;
    public boolean oval;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) { super(context); }

    public RoundedImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No radius and no oval: plain drawing without a clip.
        if (cornerRadius <= 0 && !oval) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Oval uses half the shorter side, so a square view gives a circle and a 100 x 60 view
        // gives a pill with radius 30.
        float radius = oval ? Math.min(getWidth(), getHeight()) / 2f : cornerRadius;
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Restored right after drawing, so the clip does not reach anything drawn later on this
        // canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}

/*
 * Oval shape that paints a radial shadow disc with a filled circle on top, sized from its
 * CircleImageView, whose mShadowRadius it sets and reads. The gradient is built in the constructor
 * and rebuilt on each resize.
 */
package com.galtavik.happy.ui.widgets.refreshlayout;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.shapes.OvalShape;

public final class ShadowOvalShape extends OvalShape {

    public ShadowOvalShape(CircleImageView circleImageView, int shadowRadius) {
        view = circleImageView;
        circleImageView.mShadowRadius = shadowRadius;
        updateGradient((int) rect().width());
    }

    public final Paint mShadowPaint = new Paint();
    public final CircleImageView view;

    public final void updateGradient(int width) {
        // Integer division: a width of 41 puts the gradient centre at 20.
        float v = width / 2;
        RadialGradient radialGradient = new RadialGradient(v, v, view.mShadowRadius,
                new int[]{0x3D000000, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
        mShadowPaint.setShader(radialGradient);
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        final int viewWidth = view.getWidth();
        final int viewHeight = view.getHeight();
        // With a 100-pixel-wide view and a shadow radius of 8, the shadow disc has radius 50 and
        // the filled circle radius 42; positions come from the view, not from the shape's bounds.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, mShadowPaint);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - view.mShadowRadius, paint);
    }

    @Override
    public final void onResize(float width, float height) {
        super.onResize(width, height);
        updateGradient((int) width);
    }

}

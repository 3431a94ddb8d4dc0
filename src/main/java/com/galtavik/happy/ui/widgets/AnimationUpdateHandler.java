/*
 * Applies one of four per-frame effects, chosen by type, to one target view on each ValueAnimator
 * update. Type 0 passes the animated float to BeautyView with its selected option, type 1 moves an
 * ImageView to the animated PointF while fading it, type 2 moves a ShimmerButtonLayout mask, and
 * any other type moves a ShimmerFrameLayout mask. Each branch casts the target and the animated
 * value without checks, so the type, the target class and the kind of animator must match.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final View target;

    public AnimationUpdateHandler(int type, View target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 0:
                // Unboxing as Float needs a float-valued animator such as ValueAnimator.ofFloat.
                float blurRadius = ((Float) animation.getAnimatedValue());
                BeautyView.applyOptionValue((BeautyView) target, blurRadius, BeautyView.getSelectedOption((BeautyView) target));
                break;
            case 1: {
                //获取到点的坐标,设置imageview的x y坐标
                PointF point = (PointF) animation.getAnimatedValue();
                ImageView view = (ImageView) target;
                view.setX(point.x);
                view.setY(point.y);
                // Opacity falls with the elapsed fraction, so at fraction 0.25 the view is 75%
                // opaque.
                view.setAlpha(1 - animation.getAnimatedFraction());
                break;
            }
            case 2: {
                // Clamping keeps the offset between its endpoints if an interpolator overshoots,
                // so 1.2 acts as 1.0.
                float progress = Math.max(0.0f, Math.min(1.0f, (float) animation.getAnimatedValue()));
                final ShimmerButtonLayout view = (ShimmerButtonLayout) target;
                // The mask rect holds endpoints: X moves from left to top and Y from right to
                // bottom, so progress 0.25 with left 0 and top 100 gives X 25.
                float startLeft = ShimmerButtonLayout.getMaskTranslation(view).left * (1.0f - progress);
                float endLeft = ShimmerButtonLayout.getMaskTranslation(view).top * progress;
                ShimmerButtonLayout.setMaskOffsetX(view, (int) (startLeft + endLeft));

                float startTop = ShimmerButtonLayout.getMaskTranslation(view).right * (1.0f - progress);
                float endTop = ShimmerButtonLayout.getMaskTranslation(view).bottom * progress;
                ShimmerButtonLayout.setMaskOffsetY(view, (int) (startTop + endTop));
                break;
            }
            default: {
                float progress = Math.max(0.0f, Math.min(1.0f, (float) animation.getAnimatedValue()));
                final ShimmerFrameLayout view = (ShimmerFrameLayout) target;
                float startLeft = ShimmerFrameLayout.getMaskTranslation(view).left * (1.0f - progress);
                float endLeft = ShimmerFrameLayout.getMaskTranslation(view).top * progress;
                ShimmerFrameLayout.setMaskOffsetX(view, (int) (startLeft + endLeft));

                float startTop = ShimmerFrameLayout.getMaskTranslation(view).right * (1.0f - progress);
                float endTop = ShimmerFrameLayout.getMaskTranslation(view).bottom * progress;
                ShimmerFrameLayout.setMaskOffsetY(view, (int) (startTop + endTop));
                break;
            }
        }
    }

}

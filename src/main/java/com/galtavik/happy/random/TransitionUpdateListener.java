/*
 * Per-frame listener for the match transition. It reads an Integer offset and moves both bound
 * images down by that amount from their start positions. It also grows the QmTransition's
 * rectangle from the top down to the same height. The first image is pinned once its bottom
 * reaches 17 dp above the root layout's bottom.
 */
package com.galtavik.happy.random;

import android.animation.ValueAnimator;

import androidx.activity.d_2;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;

public final class TransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final d_2 host;
    public final float startY;
    public final float endY;

    public TransitionUpdateListener(d_2 host, float startY, float endY) {
        this.host = host;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int progress = (Integer) valueAnimator.getAnimatedValue();
        /*重置匹配动画图片位置*/
        QmTransition source = (QmTransition) host.b;
        // Example: a 1000 px root with 17 dp at 3x density (51 px) gives a limit of 949, so a 300
        // px image is held at y = 649.
        int position = source.getBinding(source).rootLayout.getHeight() - AppUtils.dpToPx(MiApp.instance, 17);
        if (source.getBinding(source).firstImage.getY() + source.getBinding(source).firstImage.getHeight() < position) {
            source.getBinding(source).firstImage.setY(startY + progress);
        } else {
            source.getBinding(source).firstImage.setY(position - source.getBinding(source).firstImage.getHeight());
        }
        source.getBinding(source).secondImage.setY(endY + progress);
        // Width is the screen width plus 10 px and height equals the current offset, so the
        // painted area grows downward from the top.
        source.getRect(source).set(0, 0, source.getScreenWidth(source) + 10, progress);

        source.postInvalidate();
    }
}

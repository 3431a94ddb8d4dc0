/*
 * Routes one ValueAnimator's updates to one LoadingView action, picked by mode: earth location,
 * radar angle, point update, size or alpha. The boxed type the animator emits must match the mode,
 * Float for modes 0 and 1 and Integer for 3, 4 and the default, or the cast throws.
 */
package com.galtavik.happy.random;

import android.animation.ValueAnimator;

public final class LoadingAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final LoadingView loadingView;

    public LoadingAnimationListener(LoadingView loadingView, int mode) {
        this.mode = mode;
        this.loadingView = loadingView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                final float degrees = (Float) animation.getAnimatedValue();
                LoadingView.invokeUpdateEarthLocation(loadingView, degrees);
                break;
            case 1:
                final float v = (Float) animation.getAnimatedValue();
                LoadingView.setRadarAngle(loadingView, v);
                // Requests a redraw after the angle changes; postInvalidate may be called off the
                // UI thread.
                loadingView.postInvalidate();
                break;
            case 2:
                // The animated value is ignored here, and any failure in the point update is only
                // logged so the animation keeps running.
                try {
                    LoadingView.invokeUpdatePoint(loadingView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                final int currentValue = (Integer) animation.getAnimatedValue();
                LoadingView.invokeUpdateSize(loadingView, currentValue);
                break;
            case 4:
                int toValue = (Integer) animation.getAnimatedValue();
                LoadingView.setAllAlpha(loadingView, toValue);
                break;

            default:
                // Any mode other than 0 to 4 behaves like mode 3.
                final int size = (Integer) animation.getAnimatedValue();
                LoadingView.invokeUpdateSize(loadingView, size);
                break;
        }
    }
}

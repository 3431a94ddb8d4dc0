/*
 * Animator listener for LoadingView point animations, where the type picks the behaviour. When a
 * type 0 animation ends, message code 2003, 200L and the point are handed to the LoadingView. Type
 * 1 stops the loading when its animation starts and clears the view's switch animator on cancel.
 * Every non-zero type hides the point's view and clears the switch animator when its animation
 * ends.
 */
package com.galtavik.happy.random;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LoadingAnimListener extends AnimatorListenerAdapter {
    public final int type;
    public final LoadingView view;
    public final BitmapPoint point;

    public LoadingAnimListener(LoadingView view, BitmapPoint point, int type) {
        super();
        this.type = type;
        this.view = view;
        this.point = point;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (type) {
            case 1:
                super.onAnimationCancel(animation);
                LoadingView.clearSwitchAnimator(view);
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (type) {
            case 0:
                super.onAnimationEnd(animator);
                LoadingView.invokeSendUIMessage(view, 2003, 200L, point);
                break;
            default:
                super.onAnimationEnd(animator);
                if (LoadingView.getLoadListener(view) != null && !LoadingView.isStop(view)) {
                    LoadingView.getLoadListener(view).getClass();
                }
                // GONE removes the point's view from layout as well as hiding it. point.view must
                // be non-null here or this throws.
                point.view.setVisibility(View.GONE);
                LoadingView.clearSwitchAnimator(view);
                break;
        }
    }


    @Override
    public void onAnimationStart(Animator animation) {
        switch (type){
            case 1:
                super.onAnimationStart(animation);
                LoadingView.invokeStopLoading(view);
                if (LoadingView.getLoadListener(view) != null) {
                    LoadingView.getLoadListener(view).getClass();
                }
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}

package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.galtavik.happy.module.live.view.AbsWidgetView;
import com.galtavik.happy.utility.ResultCallback;

/**
 * The project's own listener (moved here by the shrinker): the end of a widget panel's slide. A
 * panel that shows is made visible as it starts; at the end a hidden panel is gone, the panel's
 * visibility listener hears the new mode with the slide over (dispatchAsShow reports a hide as a
 * show, for a panel that another one replaces at once), then the callback gets whether the panel
 * is shown.
 */
public final class c_2 extends AnimatorListenerAdapter {
    public final AbsWidgetView view;
    public final boolean isShow;
    public final boolean dispatchAsShow;
    public final int translationTo;
    public final ResultCallback callback;

    public c_2(AbsWidgetView view, boolean isShow, boolean dispatchAsShow, int translationTo, ResultCallback callback) {
        this.view = view;
        this.isShow = isShow;
        this.dispatchAsShow = dispatchAsShow;
        this.translationTo = translationTo;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setTranslationY(translationTo);
        if (!isShow) {
            view.setVisibility(View.GONE);
        }
        if (view.visibilityListener != null) {
            view.visibilityListener.onModeChanged(translationTo, isShow || dispatchAsShow, false);
        }
        if (callback != null) {
            callback.onResult(isShow);
        }
    }
}

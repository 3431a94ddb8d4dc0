/*
 * Shows a screenshot hint panel inside a support layout and hides it again after five seconds.
 * When onScreenshotDetected runs, it logs an analytics event, shows the panel and starts a
 * one-shot RxJava timer whose tick hides the panel on the main thread. The disposable field holds
 * the pending timer. Each new detection disposes the old timer before starting another, and
 * detaching from the window disposes it too. Static helpers let outside code read the timer and
 * the x-position field, or trigger the hide.
 */
package com.galtavik.happy.module.billing.ui.support;

import app.analytics.EventTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.h_2;

import app.checks.CheckUtils;

import com.topu.livechat.R;
import com.galtavik.happy.utility.UIHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.support.SupportViewClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

public class ShowSupportView extends ConstraintLayout {

    private View clScreenShot;
    private Disposable disposable;

    public ShowSupportView(Context context) {
        super(context);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors end here. Inflating with attachToRoot true puts the layout's children
     * directly into this view, so the findViewById below finds the panel right away.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.layout_show_support, this, true);

        clScreenShot = findViewById(R.id.cl_screen_shot);

        setOnClickListener(new SupportViewClickListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending auto-hide so its callback does not run after the view has left the
        // window.
        UIHelper.dispose(disposable);
    }

    public void onScreenshotDetected() {
        EventTracker.trackSimpleEvent("event_screenshot_dialog_show");

        animScreenShotView(true);
        // Disposing the previous timer before replacing it means repeated screenshots restart the
        // five-second window instead of stacking several hide callbacks.
        UIHelper.dispose(disposable);
        // Hide the screenshot hint again after five seconds.
        long autoClose = 5;
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        CheckUtils.requireNonNull(unit, "unit is null");
        CheckUtils.requireNonNull(scheduler, "scheduler is null");
        // Math.max turns a negative delay into zero. The timer emits once on the computation
        // scheduler, and observeOn moves the hide onto the main thread.
        disposable = Observable.timer(Math.max(autoClose, 0L), unit, scheduler)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> animScreenShotView(false), CheckUtils.ON_ERROR_MISSING, CheckUtils.EMPTY_ACTION);
    }

    private void animScreenShotView(boolean show) {
        // post queues the runnable on this view's message queue, so it runs later on the UI thread
        // rather than inside the caller.
        post(new h_2(this, clScreenShot, show));
    }

    private int initXPoint = 0;

    public static Disposable getDisposable(ShowSupportView view) {
        return view.disposable;
    }

    public static void hideScreenShot(ShowSupportView view) {
        view.animScreenShotView(false);
    }

    /**
     * The timer's tick value is ignored; any emission simply hides the panel.
     */
    public static void onScreenshotTimeout(ShowSupportView view, Long tick) {
        view.animScreenShotView(false);
    }

    public static int getInitXPoint(ShowSupportView view) {
        return view.initXPoint;
    }

}

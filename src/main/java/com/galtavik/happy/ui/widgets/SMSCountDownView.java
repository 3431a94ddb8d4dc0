/*
 * Runs one countdown per chat target and reward level. setRewardSmsStatus looks up or records, in
 * a process-wide map, when that level was first seen. It then subscribes a CountDownObserver to a
 * once-per-second RxJava interval for the seconds left of 300, delivered on the main thread. The
 * view holds one observer at a time; a new status, detaching or onCountDownFinished drops it.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Five-minute countdown of a reward-SMS level on the anchor's chat footer: a bar that narrows and
 * the time left. The start of each target's level is remembered, so reopening the chat continues
 * the countdown; a completed level (status 3) hides it.
 */
public class SMSCountDownView extends FrameLayout {
    /** The countdown's views. */
    public static final class Views {
        public View progressView;
        public TextView countDownText;
    }

    /**
     * Shared by every instance and kept for the life of the process, keyed as "targetJid/level".
     * This code only adds entries and never removes them.
     */
    static final HashMap<String, Long> STARTS = new HashMap<>();
    public final Views views = new Views();
    public String targetJid;
    public CountDownObserver observer;

    public SMSCountDownView(Context context) { this(context, null); }

    public SMSCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        views.progressView = new View(context);
        views.progressView.setBackgroundColor(Color.argb(60, 255, 255, 255));
        addView(views.progressView, new LayoutParams(-1, -1));
        views.countDownText = new TextView(context);
        views.countDownText.setGravity(Gravity.CENTER);
        addView(views.countDownText, new LayoutParams(-1, -1));
    }

    public static Views getBinding(SMSCountDownView view) { return view.views; }

    public static int getProgressWidth(SMSCountDownView view) { return view.getWidth(); }

    /**
     * Clears the observer reference and hides the view.
     */
    public static void onCountDownFinished(SMSCountDownView view, boolean levelOne, int extra, ReportBlockErrorConsumer listener) {
        view.observer = null;
        view.setVisibility(GONE);
    }

    public void setTargetJid(String targetJid) { this.targetJid = targetJid; }

    public void setRewardSmsStatus(VCProto.RewardSMSStatus status, CountDownCallback callback) {
        // Drops the running countdown first, so two intervals never drive the same view.
        if (observer != null) observer.dispose();
        observer = null;
        if (status == null || status.status == 3) {
            setVisibility(GONE);
            return;
        }
        // A null targetJid yields a key such as "null/2", which is shared by every view without a
        // target.
        String key = targetJid + "/" + status.level;
        Long start = STARTS.get(key);
        if (start == null) STARTS.put(key, start = System.currentTimeMillis());
        // Whole seconds elapsed since the level was first recorded; 300 or more means the five
        // minutes are spent.
        int offset = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - start);
        if (offset >= 300) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        observer = new CountDownObserver(this, offset, status, 0, callback);
        // Example: a level first seen 120 s ago gives offset 120, so the interval emits 180 ticks,
        // numbered 0 to 179, with the first one at once.
        Observable.intervalRange(0, 300 - offset, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (observer != null) observer.dispose();
        observer = null;
        super.onDetachedFromWindow();
    }
}

/*
 * Countdown overlay that pops into view on start and ends the video call when finished. start
 * replaces any running timer with a CountDownViewTimer built on this view, plays the entry
 * animation and sets hasStart; static helpers expose the binding, the per-second text pop and the
 * finish step. Finishing casts the listener to VideoChatFragment, records count_down_finish as
 * error_reason and terminates the call, while cancel stops the timer and text animation and fades
 * the view out.
 */
package com.galtavik.happy.module.live.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.SingleTextBinding2;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.fragment.VideoChatFragment;
import com.galtavik.happy.utility.ViewAnimations;

import java.util.concurrent.atomic.AtomicBoolean;

public class CountDownView extends FrameLayout {
    private AnimatorSet textAnimator;
    private SingleTextBinding2 binding;
    private CountDownTimer countDownTimer;
    /**
     * Must be a VideoChatFragment when set, since postCountDownFinish casts it to that type.
     */
    private ViewStateListener countDownListener;
    private ViewActionListener mRemainListener;
    /**
     * True between start and cancel.
     */
    private AtomicBoolean hasStart = new AtomicBoolean(false);
    private int DURATION = 300;
    private final int COUNT_DOWN_INTERVAL = 1000;

    public CountDownView(Context context) {
        super(context);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static SingleTextBinding2 getBinding(CountDownView countDownView) {
        return countDownView.binding;
    }

    private CountDownTimer createCountDown(long timeWindow, long interval) {
        return new CountDownViewTimer(this, timeWindow, interval, interval);
    }

    private void init() {
        this.binding = (SingleTextBinding2) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_alarm, this, true);
    }

    /**
     * Alpha is zeroed before the view is made VISIBLE so it does not flash at full opacity; the
     * view then scales and fades in from 0 to 1 over DURATION ms while the text overshoots from 0
     * to full size.
     */
    private void playCountDownAnimator() {
        int duration = this.DURATION;
        setAlpha(0.0f);
        setVisibility(0);
        ViewAnimations.playTogether(ViewAnimations.createScaleAnimator(this, duration, new AccelerateDecelerateInterpolator(), 0.0f, 1.0f), ViewAnimations.createAlphaAnimator(this, duration, new AccelerateDecelerateInterpolator(), 0.0f, 1.0f), ViewAnimations.createScaleAnimator(this.binding.textView, duration, new OvershootInterpolator(), 0.0f, 1.0f)).start();
    }

    private void playTextAnimator() {
        // Built on first use and reused for every later pop.
        if (this.textAnimator == null) {
            int duration = this.DURATION;
            ObjectAnimator in1 = ViewAnimations.createScaleAnimator(this.binding.textView, duration, new OvershootInterpolator(), 0.4f, 1.0f);
            ObjectAnimator in2 = ViewAnimations.createAlphaAnimator(this.binding.textView, duration, new OvershootInterpolator(), 0.8f, 1.0f);
            ObjectAnimator out1 = ViewAnimations.createScaleAnimator(this.binding.textView, duration, new OvershootInterpolator(), 1.0f, 2.0f);
            ObjectAnimator out2 = ViewAnimations.createAlphaAnimator(this.binding.textView, duration, new OvershootInterpolator(), 1.0f, 0.3f, 0.0f);
            AnimatorSet pop = ViewAnimations.playTogether(in1, in2);
            AnimatorSet out = ViewAnimations.playTogether(out1, out2);
            // Keeps each pop within one second: with DURATION 300 the pop runs 300 ms, the exit
            // waits 1000 - 600 = 400 ms and runs 300 ms, for 1000 ms in total; a DURATION above
            // 500 would make this delay negative.
            out.setStartDelay((long) (1000 - (duration * 2)));
            this.textAnimator = new AnimatorSet();
            this.textAnimator.playSequentially(pop, out);
        }
        // A still-running pop from the previous tick is cancelled so the new one starts from the
        // beginning.
        if (this.textAnimator.isRunning()) {
            this.textAnimator.cancel();
        }
        this.textAnimator.start();
    }

    private void postCountDownFinish() {
        if (this.countDownListener != null) {
            VideoChatFragment videoChatFragment = (VideoChatFragment) this.countDownListener;
            videoChatFragment.extraParams.put("error_reason", "count_down_finish");
            // The reason is put into extraParams before terminateCall runs, so it is already
            // present when the call is ended.
            videoChatFragment.terminateCall(false);
        }
    }

    private void postCountDownStart() {
        if (this.countDownListener != null) {
            this.countDownListener.getClass();
        }
    }

    public static void startTextAnimator(CountDownView countDownView) {
        countDownView.playTextAnimator();
    }

    public static void notifyCountDownFinish(CountDownView countDownView) {
        countDownView.postCountDownFinish();
    }

    public void setRemainListener(ViewActionListener listener) {
    }

    public void cancel() {
        if (this.textAnimator != null) {
            this.textAnimator.cancel();
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // Dropping the timer lets the next start build a fresh one; the view then fades to GONE
        // (8).
        this.countDownTimer = null;
        this.hasStart.set(false);
        ViewAnimations.fadeView(8, this, false);
    }

    public void setCountDownListener(ViewStateListener countDownListener2) {
        this.countDownListener = countDownListener2;
    }

    public void start(long timeWindow) {
        // Uses a one-second tick, matching the length of one text pop.
        start(timeWindow, 1000);
    }

    public void start(long timeWindow, long interval) {
        // Cancelling first keeps only one timer ticking when start is called again without cancel.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = createCountDown(timeWindow, interval);
        this.countDownTimer.start();
        playCountDownAnimator();
        postCountDownStart();
        this.hasStart.set(true);
    }
}

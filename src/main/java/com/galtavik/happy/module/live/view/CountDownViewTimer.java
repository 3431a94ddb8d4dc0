/*
 * Shows a countdown on a CountDownView: each tick writes the remaining time in whole
 * intervalMillis units and replays the text animation, and the finish writes 0, tells the view,
 * then hides it.
 */
package com.galtavik.happy.module.live.view;

import android.os.CountDownTimer;
import android.view.View;

public final class CountDownViewTimer extends CountDownTimer {
    public final long intervalMillis;
    public final CountDownView countDownView;

    public CountDownViewTimer(CountDownView countDownView, long millisInFuture, long countDownInterval, long intervalMillis) {
        super(millisInFuture, countDownInterval);
        this.countDownView = countDownView;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates, so 2500 ms left with intervalMillis 1000 shows 2; an
        // intervalMillis of 0 throws ArithmeticException.
        int count = (int) (l / intervalMillis);
        CountDownView.getBinding(countDownView).textView.setText(String.valueOf(count));
        CountDownView.startTextAnimator(countDownView);
    }

    @Override
    public void onFinish() {
        CountDownView.getBinding(countDownView).textView.setText(String.valueOf(0));
        CountDownView.startTextAnimator(countDownView);
        CountDownView.notifyCountDownFinish(countDownView);
        countDownView.setVisibility(View.GONE);
    }
}

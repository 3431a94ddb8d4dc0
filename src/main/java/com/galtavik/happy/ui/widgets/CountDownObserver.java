/*
 * Drives the SMSCountDownView countdown from a stream of tick values counted out of 300. Each tick
 * widens the progress view's side padding and rewrites the mm:ss label. Completion hands off to
 * SMSCountDownView.onCountDownFinished, and errors are ignored. offset shifts the tick count so a
 * countdown can pick up partway through.
 */
package com.galtavik.happy.ui.widgets;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class CountDownObserver extends io.reactivex.observers.DisposableObserver<Long> {
    public final int offset;
    public final SMSCountDownView countDownView;
    public final VCProto.RewardSMSStatus status;
    public final int extra;
    public final ReportBlockErrorConsumer listener;

    public CountDownObserver(SMSCountDownView countDownView, int offset, VCProto.RewardSMSStatus status, int extra, ReportBlockErrorConsumer listener) {
        this.countDownView = countDownView;
        this.offset = offset;
        this.status = status;
        this.extra = extra;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        // Only whether the level is exactly 1 is passed on.
        boolean isLevelOne = status.level == 1;
        SMSCountDownView.onCountDownFinished(countDownView, isLevelOne, extra, listener);
    }

    @Override
    public void onNext(Long value) {
        long next = value + offset + 1;
        // Padding grows linearly with ticks passed. With a progress width of 600, offset 0 and
        // tick 149, next is 150 and padding is 600*150/2/300+1 = 151 on each side.
        int padding = (int) (SMSCountDownView.getProgressWidth(countDownView) * next / 2 / 300L) + 1;
        SMSCountDownView.getBinding(countDownView).progressView.setPadding(padding, 0, padding, 0);

        // Remaining count. With offset 10 and tick 49 it is 240, shown as minute 4 and second 0,
        // giving "04:00".
        int expired = (int) (300 - offset - value - 1);
        int minute = expired / 60;
        int second = expired % 60;
        String minuteStr = (minute < 10 ? "0" : "") + minute;
        String secondStr = (second < 10 ? "0" : "") + second;
        SMSCountDownView.getBinding(countDownView).countDownText.setText(countDownView.getContext()
                .getString(R.string.reward_sms_count_down, minuteStr + ":" + secondStr));
    }
}

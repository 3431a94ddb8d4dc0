package com.galtavik.happy.ui.widgets;

/**
 * What the chat footer hands SMSCountDownView.setRewardSmsStatus; it is passed on to the
 * countdown's end.
 */
public interface CountDownCallback extends ReportBlockErrorConsumer {
}

package com.galtavik.happy.ui.widgets;

/**
 * Empty interface; CountDownObserver only passes an instance on to SMSCountDownView.
 */
public interface ReportBlockErrorConsumer {
}

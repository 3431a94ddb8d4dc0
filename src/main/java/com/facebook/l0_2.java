package com.facebook;

import java.util.concurrent.TimeUnit;

import app.analytics.EventTracker;
import app.analytics.params.EventParams;

/**
 * The project's page-timer reports (R8 parked them in Facebook's package), run on the page's UI
 * thread by PageDurationTracker: kind 1 when the page has finished loading (reportOpen), kind 2 when
 * the page has logged its event (reportClose). The time is taken in nanoseconds and sent in
 * milliseconds.
 */
public final class l0_2 implements Runnable {
    public final long durationNanos;
    public final int kind;

    public l0_2(long durationNanos, int kind) {
        this.durationNanos = durationNanos;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventParams params = EventTracker.createBaseParams();
        params.put("duration", TimeUnit.NANOSECONDS.toMillis(durationNanos));
        EventTracker.sendEvent(kind == 1 ? "event_page_open" : "event_page_close", params);
    }
}

package com.google.android.exoplayer2.audio;

import java.util.concurrent.TimeUnit;

import app.analytics.EventTracker;
import app.analytics.params.EventParams;
import app.page.PageDurationTracker;

/**
 * The project's page-timer report for a page that has started rendering (R8 parked it in
 * ExoPlayer's package), run on the page's UI thread by PageDurationTracker.reportRender (kind 1).
 * It sends the time since loading began, in milliseconds, with the tracker's tag (the web view's
 * user agent).
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final long durationNanos;
    public final PageDurationTracker tracker;

    public i_2(int kind, long durationNanos, PageDurationTracker tracker) {
        this.kind = kind;
        this.durationNanos = durationNanos;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        EventParams params = EventTracker.createBaseParams();
        params.put("duration", TimeUnit.NANOSECONDS.toMillis(durationNanos));
        params.put("tag", tracker.tag);
        EventTracker.sendEvent("event_page_render", params);
    }
}

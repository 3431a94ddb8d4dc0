/*
 * Reports the time elapsed since startTimeNanos for three page milestones: open, render and close.
 * Each report method posts a task to the activity's UI thread. The first call to a method clears
 * its volatile flag, so later calls return without reporting. The task is posted only while the
 * activity is neither finishing nor destroyed, and any exception from posting is swallowed.
 */
package app.page;

import android.app.Activity;

import com.facebook.l0_2;
import com.google.android.exoplayer2.audio.i_2;

public final class PageDurationTracker {
    public long startTimeNanos;
    public volatile boolean closeNotSent = true;
    public volatile boolean renderNotSent = true;
    public volatile boolean openNotSent = true;
    public String tag;
    public Activity activity;

    public PageDurationTracker(Activity activity) {
        this.activity = activity;
    }

    public final void reportOpen() {
        if (openNotSent) {
            // The flag is cleared before the activity check, so a report skipped because the
            // activity was finishing is not tried again.
            openNotSent = false;
            // The value is a difference of System.nanoTime readings and is passed on unconverted.
            long durationMs = (System.nanoTime() - startTimeNanos);
            try {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(new l0_2(durationMs, 1));
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void reportRender() {
        if (renderNotSent) {
            renderNotSent = false;
            // As in reportOpen, this is a nanosecond difference passed on unconverted.
            long durationMs = (System.nanoTime() - startTimeNanos);

            try {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(new i_2(1, durationMs, this));
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void reportClose() {
        if (closeNotSent) {
            closeNotSent = false;
            // As in reportOpen, this is a nanosecond difference passed on unconverted.
            long durationMs = (System.nanoTime() - startTimeNanos);

            try {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(new l0_2(durationMs, 2));
                }
            } catch (Exception ignored) {
            }
        }
    }
}

/*
 * A Scroller whose scrolls always run for the time stored in its public duration field, whatever
 * duration is passed to startScroll. Each constructor records a mode and passes the context, and
 * optionally an interpolator, to Scroller. duration should be set before a scroll starts.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class FlexibleScroller extends Scroller {
    private static final int MODE_I = 0;
    private static final int MODE_II = 1;

    public final int mode;
    /**
     * Scroll length in milliseconds used by both startScroll overloads; it stays 0 until a caller
     * assigns it.
     */
    public int duration;

    public FlexibleScroller(Context context) {
        super(context);
        // The constructor without an interpolator records MODE_II.
        mode = MODE_II;
    }

    public FlexibleScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        // The constructor with an interpolator records MODE_I.
        mode = MODE_I;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        switch (mode) {
            case MODE_I:
                // The duration argument is dropped in favour of this.duration.
                super.startScroll(startX, startY, dx, dy, this.duration);
                break;

            case MODE_II:
                super.startScroll(startX, startY, dx, dy, this.duration);
                break;
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        switch (mode) {
            case MODE_I:
                // Scroller's four-argument form would use its default duration; here it also takes
                // the field.
                super.startScroll(startX, startY, dx, dy, duration);
                break;

            case MODE_II:
                super.startScroll(startX, startY, dx, dy, duration);
                break;
        }
    }
}

/*
 * Moves the highlight of a dot page indicator when the ViewPager selects a page. The dot at the
 * stored current index gets the unselected background and animator, the new dot gets the selected
 * ones, and the stored index is updated so the next call knows which dot to reset. Each of the two
 * animators is one shared object, retargeted on every change.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class CircleIndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final CircleIndicatorEx indicator;

    public CircleIndicatorPageListener(CircleIndicatorEx circleIndicatorEx) {
        this.indicator = circleIndicatorEx;
    }

    @Override
    public final void onPageSelected(int i) {
        CircleIndicatorEx circleIndicatorEx = this.indicator;
        // Stops when the pager has no adapter or an empty one; a null pager does not stop the
        // update.
        if (CircleIndicatorEx.getViewPager(circleIndicatorEx) != null && (CircleIndicatorEx.getViewPager(circleIndicatorEx).getAdapter() == null || CircleIndicatorEx.getViewPager(circleIndicatorEx).getAdapter().getCount() <= 0)) {
            return;
        }
        if (CircleIndicatorEx.getItemCount(circleIndicatorEx) != 0) {
            // A running animator is ended before it is retargeted, so the dot it was driving jumps
            // to its final state instead of stopping halfway.
            if (CircleIndicatorEx.getUnselectedAnimator(circleIndicatorEx).isRunning()) {
                CircleIndicatorEx.getUnselectedAnimator(circleIndicatorEx).end();
                CircleIndicatorEx.getUnselectedAnimator(circleIndicatorEx).cancel();
            }
            if (CircleIndicatorEx.getSelectedAnimator(circleIndicatorEx).isRunning()) {
                CircleIndicatorEx.getSelectedAnimator(circleIndicatorEx).end();
                CircleIndicatorEx.getSelectedAnimator(circleIndicatorEx).cancel();
            }
            // A negative stored index skips the reset; getChildAt returns null for any
            // out-of-range index, which the null checks cover.
            if (CircleIndicatorEx.getCurrentIndex(circleIndicatorEx) >= 0) {
                View childAt = circleIndicatorEx.getChildAt(CircleIndicatorEx.getCurrentIndex(circleIndicatorEx));
                if (childAt != null) {
                    childAt.setBackgroundResource(CircleIndicatorEx.getUnselectedResource(circleIndicatorEx));
                    CircleIndicatorEx.getUnselectedAnimator(circleIndicatorEx).setTarget(childAt);
                    CircleIndicatorEx.getUnselectedAnimator(circleIndicatorEx).start();
                }
            }
            View childAt2 = circleIndicatorEx.getChildAt(i);
            if (childAt2 != null) {
                childAt2.setBackgroundResource(CircleIndicatorEx.getSelectedResource(circleIndicatorEx));
                CircleIndicatorEx.getSelectedAnimator(circleIndicatorEx).setTarget(childAt2);
                CircleIndicatorEx.getSelectedAnimator(circleIndicatorEx).start();
            }
            // Example: going from page 1 to page 3 resets dot 1, highlights dot 3 and stores 3.
            CircleIndicatorEx.setCurrentIndex(circleIndicatorEx, i);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }
}

/*
 * Remembers the pager it was given and opens the superclass's dot creation and page-selection
 * animation as public calls. A caller can then show a dot count and position that differ from the
 * adapter's size. The static accessors read and write the inherited animator, background-resource
 * and last-position fields. setCurrentIndex only rewrites the recorded position.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Page dots (a CircleIndicator) whose dot count and selected dot can also be set directly,
 * for pagers that loop over more pages than they show.
 */
public class CircleIndicatorEx extends CircleIndicator {
    public ViewPager viewPager;

    public CircleIndicatorEx(Context context) { super(context); }

    public CircleIndicatorEx(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Kept in this class's own field because getViewPager reads this copy.
        this.viewPager = viewPager;
        super.setViewPager(viewPager);
    }

    public void setIndicatorSize(int count, int currentPosition) { createIndicators(count, currentPosition); }

    public void setCurrentPosition(int position) { animatePageSelected(position); }

    public static ViewPager getViewPager(CircleIndicatorEx indicator) { return indicator.viewPager; }

    /**
     * Counts the child views, which here are the dots currently laid out.
     */
    public static int getItemCount(CircleIndicatorEx indicator) { return indicator.getChildCount(); }

    public static Animator getSelectedAnimator(CircleIndicatorEx indicator) { return indicator.mAnimatorIn; }

    public static Animator getUnselectedAnimator(CircleIndicatorEx indicator) { return indicator.mAnimatorOut; }

    public static int getSelectedResource(CircleIndicatorEx indicator) { return indicator.mIndicatorBackgroundResId; }

    public static int getUnselectedResource(CircleIndicatorEx indicator) { return indicator.mIndicatorUnselectedBackgroundResId; }

    public static int getCurrentIndex(CircleIndicatorEx indicator) { return indicator.mLastPosition; }

    public static void setCurrentIndex(CircleIndicatorEx indicator, int index) { indicator.mLastPosition = index; }
}

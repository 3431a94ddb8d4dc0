package me.relex.circleindicator;

import android.animation.Animator;

/**
 * The project's access to a CircleIndicator's dot state (written in the library's package, whose
 * fields are protected), for PageChangeListener's own dot animation.
 */
public final class CircleIndicatorEx {
    private CircleIndicatorEx() {
    }

    /** Dots exist only while the pager has an adapter with pages. */
    public static boolean hasPages(CircleIndicator indicator) {
        return indicator.getChildCount() > 0;
    }

    public static Animator animatorIn(CircleIndicator indicator) {
        return indicator.mAnimatorIn;
    }

    public static Animator animatorOut(CircleIndicator indicator) {
        return indicator.mAnimatorOut;
    }

    public static int getCurrentIndex(CircleIndicator indicator) {
        return indicator.mLastPosition;
    }

    public static void setCurrentIndex(CircleIndicator indicator, int position) {
        indicator.mLastPosition = position;
    }

    public static int selectedBackground(CircleIndicator indicator) {
        return indicator.mIndicatorBackgroundResId;
    }

    public static int unselectedBackground(CircleIndicator indicator) {
        return indicator.mIndicatorUnselectedBackgroundResId;
    }
}

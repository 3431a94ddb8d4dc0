package com.galtavik.happy.ui.widgets.animatedbutton;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

/**
 * Holds only a static factory; the abstract class itself is never instantiated.
 */
public abstract class ArgbValueAnimator extends ValueAnimator {

    /**
     * Constructs and returns a ValueAnimator that animates between Color values. A single
     * value implies that that value is the one being animated to. However, this is not typically
     * useful in a standard animation setup because it is generally more useful to have a
     * value to animate from. Two values may also be supplied as a varargs, in which case the
     * animation will be run from the first value to the second value.
     *
     * @param values A set of Color values to animate between.
     */
    public static ValueAnimator ofArgb(int... values) {
        ValueAnimator animator = new ValueAnimator();
        // setIntValues alone would interpolate the packed int; the evaluator set next replaces
        // that. No duration is set here, so the callers' AnimatorSet durations apply.
        animator.setIntValues(values);
        animator.setEvaluator(new ArgbEvaluator());
        return animator;
    }
}

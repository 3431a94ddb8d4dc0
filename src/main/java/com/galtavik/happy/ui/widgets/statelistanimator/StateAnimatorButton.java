/*
 * Text view whose constructor chain ends in the three-argument form, which makes it clickable and
 * attaches its own press-scale animator.
 */
package com.galtavik.happy.ui.widgets.statelistanimator;

import android.animation.StateListAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Clickable text button that shrinks slightly while pressed; setStateListAnimatorCompat replaces or
 * (with null) removes that press animation.
 */
public class StateAnimatorButton extends AppCompatTextView {
    public StateAnimatorButton(Context context) { this(context, null); }

    public StateAnimatorButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public StateAnimatorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // TextView is not clickable by default, and without this the pressed state, and so the
        // shrink, would never trigger.
        setClickable(true);
        setStateListAnimator(PressAnimators.create(this));
    }

    /**
     * Forwards unchanged to setStateListAnimator.
     */
    public void setStateListAnimatorCompat(StateListAnimator animator) { setStateListAnimator(animator); }
}

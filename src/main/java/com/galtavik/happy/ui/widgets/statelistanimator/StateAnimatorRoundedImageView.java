/*
 * Rounded image view given the same press-scale animator as the other state-animator widgets, set
 * up in its three-argument constructor.
 */
package com.galtavik.happy.ui.widgets.statelistanimator;

import android.animation.StateListAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/**
 * Rounded image button that shrinks slightly while pressed (see StateAnimatorButton).
 */
public class StateAnimatorRoundedImageView extends RoundedImageView {
    public StateAnimatorRoundedImageView(Context context) { this(context, null); }

    public StateAnimatorRoundedImageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public StateAnimatorRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the superclass constructor, so it replaces any state list animator set there;
        // as with the image view, scaling needs a clickable view.
        setStateListAnimator(PressAnimators.create(this));
    }

    public void setStateListAnimatorCompat(StateListAnimator animator) { setStateListAnimator(animator); }
}

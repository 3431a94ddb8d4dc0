/*
 * Image view whose three-argument constructor installs a press-scale animator built for this
 * instance.
 */
package com.galtavik.happy.ui.widgets.statelistanimator;

import android.animation.StateListAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button that shrinks slightly while pressed (see StateAnimatorButton).
 */
public class StateAnimatorImageView extends AppCompatImageView {
    public StateAnimatorImageView(Context context) { this(context, null); }

    public StateAnimatorImageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public StateAnimatorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike StateAnimatorButton it does not call setClickable, so the shrink shows only once
        // the view is clickable, as happens when a click listener is set.
        setStateListAnimator(PressAnimators.create(this));
    }

    public void setStateListAnimatorCompat(StateListAnimator animator) { setStateListAnimator(animator); }
}

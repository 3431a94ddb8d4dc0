/*
 * Holds the single process-wide RatingPromptState, created unshown with lastShownTime 0, that
 * RatingShowConsumer reads.
 */
package com.galtavik.happy.module.dialog;

public abstract class RatingStateHolder {

    public static final RatingPromptState sharedState;

    static {
        RatingPromptState state = new RatingPromptState();
        state.shown = false;
        state.lastShownTime = 0L;
        sharedState = state;
    }
}

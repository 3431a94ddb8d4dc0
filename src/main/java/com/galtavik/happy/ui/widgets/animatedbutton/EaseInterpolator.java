/*
 * Interpolator with two curves: mode 0 is ease-out 1 − (1 − v)², and every other mode is
 * smoothstep v²(3 − 2v). At v = 0.5 they give 0.75 and 0.5.
 */
package com.galtavik.happy.ui.widgets.animatedbutton;

import android.view.animation.Interpolator;

public final class EaseInterpolator implements Interpolator {
    public final int mode;

    public EaseInterpolator(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float v) {
        switch (mode) {
            case 0: // easeOut
                if (1 == 1.0) {
                    return 1.0f - (1.0f - v) * (1.0f - v);
                } else {
                    return (float) (1.0f - Math.pow(1.0f - v, 2 * 1));
                }
            default:
            case 1: // easeInOut
                return (v * v) * (3.0f - 2.0f * v);
        }
    }
}

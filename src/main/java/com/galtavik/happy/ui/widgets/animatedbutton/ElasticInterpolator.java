/*
 * Damped sine interpolator: 2^(−10v)·sin((v − period/4)·2π/period) + 1 starts at 0, swings around
 * 1 once per period of input and decays to nearly 1 by v = 1.
 */
package com.galtavik.happy.ui.widgets.animatedbutton;

import android.view.animation.Interpolator;

public final class ElasticInterpolator implements Interpolator {
    public final float period;

    public ElasticInterpolator(float period) {
        this.period = period ; // 越小形变越明显
    }

    @Override
    public final float getInterpolation(float v) {
        //Controls the Elasticity/Amount of Oscillation
        return (float) (Math.pow(2, -10 * v) * Math.sin( (v - period / 4)*(2*Math.PI)/ period) + 1);
    }
}

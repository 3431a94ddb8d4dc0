package androidx.viewpager.widget;

import android.view.animation.Interpolator;

/** The ease-out curve ViewPager scrolls with, (t - 1)^5 + 1; kind tells which user made it. */
public final class e_2 implements Interpolator {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}

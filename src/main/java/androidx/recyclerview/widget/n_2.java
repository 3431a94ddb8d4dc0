package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.galtavik.happy.module.camera.MiCameraActivity;

/**
 * The project's own listener (moved here by the shrinker). Cross-fade (views): views fading in
 * are made visible as it starts, views fading out are gone at its end. Kind 2 (camera screen): the
 * beauty panel, visible or not before the toggle, is shown as the toggle starts and gone at its
 * end when it was hidden.
 */
public final class n_2 extends AnimatorListenerAdapter {
    public final boolean hiding;
    public final View[] views;
    public final MiCameraActivity activity;
    public final int kind;

    public n_2(boolean hiding, View... views) {
        this.hiding = hiding;
        this.views = views;
        this.activity = null;
        this.kind = 0;
    }

    public n_2(MiCameraActivity activity, boolean wasVisible, int kind) {
        this.hiding = wasVisible;
        this.views = new View[0];
        this.activity = activity;
        this.kind = kind;
    }

    private View[] targets() {
        return kind == 2 ? new View[]{activity.binding.controlsContainer} : views;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (!hiding) {
            for (View view : targets()) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (hiding) {
            for (View view : targets()) {
                view.setVisibility(View.GONE);
            }
        }
    }
}

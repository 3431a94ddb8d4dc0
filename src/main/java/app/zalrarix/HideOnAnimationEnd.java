/*
 * Animation listener that hides its TextView (visibility 8, View.GONE) once the animation ends;
 * start and repeat events are ignored.
 */
package app.zalrarix;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

public final class HideOnAnimationEnd implements Animation.AnimationListener {

    public final TextView textView;

    public HideOnAnimationEnd(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = this.textView;
        // A null TextView is tolerated; nothing happens then.
        if (view != null) {
            view.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}

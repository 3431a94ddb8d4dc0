/*
 * Keeps two maps for circular reveals, one keyed by view and one keyed by animator; drawReveal
 * looks up the view's entry, and the type 0 listener looks up the animator's entry.
 */
package app.marquee;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.view.View;

import java.util.HashMap;

/**
 * Tracks circular reveal state by view and by animator.
 */
public final class CircularRevealManager {

    public final HashMap viewAnimators;
    public final HashMap animatorViews;

    static {
        new PropertyDispatch("supportCircularReveal", 0, Float.class);
    }

    public CircularRevealManager() {
        super();
        new Path();
        Region.Op op = Region.Op.REPLACE;
        viewAnimators = new HashMap();
        animatorViews = new HashMap();
        new AnimationDispatchListener(this, 0);
    }

    public final void drawReveal(Canvas canvas, View view) {
        app.util.StringFormatter.consume(viewAnimators.get(view));
    }
}

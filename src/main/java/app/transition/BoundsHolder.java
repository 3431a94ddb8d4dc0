package app.transition;

import android.view.View;

/**
 * The bounds a bounds-change animation is moving a view to: the two corners arrive separately and
 * are applied together once both have been set as often.
 */
public final class BoundsHolder {
    public final View view;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCalls;
    public int bottomRightCalls;

    public BoundsHolder(View view) { this.view = view; }
}

package guide;

import android.view.View;

/**
 * One hole of a guide overlay (HollowLayout): the overlay child viewId is placed at topMargin and
 * startMargin over view; type 1 cuts an oval of radius around it, type 2 also scales the child to
 * view's width. gravity and offset say where the hole sits against view.
 */
public final class AnchorPoint {
    public final int viewId;
    public final View view;
    public int topMargin;
    public int startMargin;
    public int type;
    public int radius;
    public int gravity;
    public int offset;

    public AnchorPoint(int viewId, View view) {
        this.viewId = viewId;
        this.view = view;
    }
}

/*
 * Each gesture starts with the parent barred from intercepting. Each move then re-decides from the
 * displacement since ACTION_DOWN and lets the parent intercept while the drag is more vertical
 * than horizontal. Once a horizontal drag passes the touch slop, the decision is frozen for the
 * rest of the gesture. Every event still continues to RecyclerView's own dispatch.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list inside a vertically scrolling page: once a drag turns out horizontal, the parent
 * may no longer take it over.
 */
public class FixHorScrollRecyclerView extends RecyclerView {
    private float downX, downY;
    private boolean horizontalLocked;

    public FixHorScrollRecyclerView(Context context) { super(context); }

    public FixHorScrollRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                horizontalLocked = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalLocked) break;
                float dx = Math.abs(event.getX() - downX);
                // Ties count as horizontal; for example dx 20 and dy 20 keep the parent blocked.
                boolean horizontal = dx >= Math.abs(event.getY() - downY);
                // The lock is set only beyond the slop, so small early wobbles can still hand the
                // gesture to a vertically scrolling parent.
                if (horizontal && dx > ViewConfiguration.get(getContext()).getScaledTouchSlop()) horizontalLocked = true;
                getParent().requestDisallowInterceptTouchEvent(horizontal);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}

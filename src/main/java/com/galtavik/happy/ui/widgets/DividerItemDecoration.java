/*
 * Draws a Drawable divider between the items of a RecyclerView laid out by a LinearLayoutManager,
 * in either orientation. getItemOffsets reserves room for one divider before every item except
 * adapter position 0. onDrawOver then paints dividers over the children into those gaps, and can
 * add one before the first visible child and one after the last. Any other layout manager makes
 * both methods throw IllegalStateException. insetStart moves each divider's start edge inward.
 */
package com.galtavik.happy.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    /**
     * When true, onDrawOver also draws a divider above (or left of) visible child 0.
     */
    public boolean includeFirst = false;
    /**
     * When true, onDrawOver also draws a divider below (or right of) the last visible child.
     */
    public boolean includeLast = false;
    public int insetStart = 0;

    public DividerItemDecoration(@NonNull Drawable divider) {
        this.divider = divider;
    }

    public DividerItemDecoration(@NonNull Drawable divider, boolean includeFirst, boolean includeLast) {
        this(divider);
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A null divider reserves no space; the @NonNull annotation does not block null at
        // runtime.
        if (divider == null) {
            return;
        }
        // Position 0, and -1 for a view with no adapter position, get no offset, so gaps open only
        // between items.
        if (parent.getChildPosition(view) < 1) {
            return;
        }

        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                // Vertical lists put the gap above each item and horizontal lists put it to the
                // left, sized by the drawable's intrinsic height or width.
                outRect.top = divider.getIntrinsicHeight();
            } else {
                outRect.left = divider.getIntrinsicWidth();
            }
        } else {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDrawOver(canvas, parent, state);
            return;
        }

        // Initialization needed to avoid compiler error
        int left = 0, right = 0, top = 0, bottom = 0, size;
        int orientation;

        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            orientation = layoutManager.getOrientation();
        } else {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }

        // Counts only the children currently attached, not all adapter items.
        int childCount = parent.getChildCount();
        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            // Vertical dividers span the padded width, starting insetStart pixels in; their top
            // and bottom are set per child in the loop.
            left = parent.getPaddingLeft() + insetStart;
            right = parent.getWidth() - parent.getPaddingRight();
        } else { //horizontal
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        // The index counts visible children, not adapter positions; child 0 is skipped unless
        // includeFirst is set.
        for (int i = includeFirst ? 0 : 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider fills the gap just above the child's top margin. A child top of 100,
                // a margin of 4 and a size of 2 give bounds 94 to 96.
                top = child.getTop() - params.topMargin - size;
                bottom = top + size;
            } else { //horizontal
                // In horizontal lists insetStart shifts the whole strip, because right is derived
                // from left. Child left 50, margin 0 and inset 8 give a strip from 58 to 58+size.
                left = child.getLeft() - params.leftMargin + insetStart;
                right = left + size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        // The trailing divider sits just past the last child's bottom or right margin.
        if (includeLast && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + size;
            } else { //horizontal
                left = child.getRight() + params.rightMargin;
                right = left + size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}

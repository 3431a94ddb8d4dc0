/*
 * Adds right and bottom spacing to items of a RecyclerView using GridLayoutManager or
 * StaggeredGridLayoutManager, and paints a Drawable across those gaps. getItemOffsets works from
 * the item's position and the span count. It drops the right gap on the last item of each row and
 * the bottom gap on items in the final partial row. onDraw paints a strip under and to the right
 * of every visible child, plus a strip of height spacing across the top of the first spanCount
 * children. divider and spacing are public fields, and divider must be set before drawing.
 */
package com.galtavik.happy.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int spacing;

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Stays -1 for other managers; the checks below also test the manager type, so those
        // managers get right and bottom spacing on every item.
        int spanCount = -1;
        RecyclerView.LayoutManager mgr = parent.getLayoutManager();
        if (mgr instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) mgr).getSpanCount();
        } else if (mgr instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) mgr).getSpanCount();
        }

        // Needs an adapter attached to the RecyclerView.
        int itemCount = parent.getAdapter().getItemCount();
        boolean needSide = true;
        boolean needBottom = true;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Items before the last partial row get a bottom gap. With 3 spans and 7 items, 7-7%3
            // = 6, so positions 0 to 5 get it and 6 does not. With 6 items every position, the
            // last row included, gets it.
            needBottom = itemPosition < itemCount - itemCount % spanCount;
            // An item whose position+1 is a multiple of spanCount ends a row and gets no right
            // gap; with 3 spans that is positions 2, 5, 8 and so on.
            needSide = ((itemPosition + 1) % spanCount != 0);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == OrientationHelper.VERTICAL) {
                needBottom = itemPosition < itemCount - itemCount % spanCount;
                needSide = ((itemPosition + 1) % spanCount != 0);
            } else {
                // For horizontal staggered grids the roles swap: the last item in each column
                // loses its bottom gap, and items in the final partial column lose the right gap.
                needBottom = (itemPosition + 1) % spanCount != 0;
                needSide = itemPosition < itemCount - itemCount % spanCount;
            }
        }

        // Only right and bottom are ever set; left and top stay 0.
        outRect.set(0, 0, needSide ? spacing : 0, needBottom ? spacing : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int l = child.getLeft() - params.leftMargin;
            // The bottom strip runs past the child's right edge by the divider's width, covering
            // the corner where it meets the right-hand strip.
            final int r = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
            final int t = child.getBottom() + params.bottomMargin;
            final int b = t + divider.getIntrinsicHeight();
            divider.setBounds(l, t, r, b);
            divider.draw(canvas);

            // Looked up again for each child; it stays -1 for other managers, so the top strip
            // below is then never drawn.
            int spanCount = -1;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            }
            // The first spanCount visible children get a strip of height spacing laid over their
            // top edge.
            if (i < spanCount) {
                divider.setBounds(l, child.getTop(), r, child.getTop() + spacing);
                divider.draw(canvas);
            }
        }
        childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int t = child.getTop() - params.topMargin;
            final int b = child.getBottom() + params.bottomMargin;
            // The vertical strip starts at the child's right margin, is as wide as the divider,
            // and spans the child's height including margins.
            final int l = child.getRight() + params.rightMargin;
            final int r = l + divider.getIntrinsicWidth();
            divider.setBounds(l, t, r, b);
            divider.draw(canvas);
        }
    }
}

/*
 * Insets the items of a RecyclerView grid with a fixed span count so that spacing is even, and
 * swaps the left and right insets in right-to-left layouts. The horizontal spacing is split so
 * that each gap between columns totals one spacing. With includeEdge the outer edges also get the
 * full spacing; without it they stay flush.
 */
package com.galtavik.happy.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.utility.AppUtils;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final int verticalSpacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column assumes each item spans one cell, so position 5 in a 3-span grid is column 2.
        int column = position % spanCount;

        if (includeEdge) {
            if (AppUtils.isRtlLayout()) {
                outRect.right = spacing - column * spacing / spanCount;
                outRect.left = (column + 1) * spacing / spanCount;
            } else {
                // With spacing 30 and 3 columns, column 0 gets left 30 and right 10, column 1 gets
                // 20 and 20, and column 2 gets 10 and 30, so each gap totals 30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
            }

            // Only the first row gets a top inset while every row gets a bottom one, so rows are
            // one verticalSpacing apart and both outer edges are padded.
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            if (AppUtils.isRtlLayout()) {
                outRect.right = column * spacing / spanCount;
                outRect.left = spacing - (column + 1) * spacing / spanCount;
            } else {
                // With spacing 30 and 3 columns, column 0 gets left 0 and right 20, column 1 gets
                // 10 and 10, and column 2 gets 20 and 0.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }

            // Only rows after the first get a top inset, which leaves the grid's outer top and
            // bottom flush.
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }

}

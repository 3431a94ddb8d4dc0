/*
 * Adds fixed spacing around RecyclerView items using the public sideSpacing and topSpacing fields,
 * which start at 0 and must be set after construction.
 */
package com.galtavik.happy.module.live.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int mode;

    public SpacingItemDecoration(int mode) {
        this.mode = mode;
    }
    public int sideSpacing;
    public int topSpacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case 0:
                int position = parent.getChildAdapterPosition(view);
                outRect.left = this.sideSpacing;
                outRect.right = this.sideSpacing;
                // Mode 0 keeps the first adapter position flush with the top and puts topSpacing
                // above every later item, so with topSpacing 8, item 0 gets 0 and item 1 gets 8.
                // The bottom offset is left as passed in.
                if (position == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = this.topSpacing;
                }
                break;
            default:
                // Other modes pad all four sides, reusing topSpacing for the bottom.
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = this.sideSpacing;
                outRect.right = this.sideSpacing;
                outRect.top = this.topSpacing;
                outRect.bottom = this.topSpacing;
                break;
        }
    }
}

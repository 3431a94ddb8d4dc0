/*
 * Sets the gaps around RecyclerView items in one of three layouts picked by mode. Mode 0 adds
 * spacing on the left and right of every item. Mode 1 also splits spacing vertically, with a
 * larger bottom gap on the last item. Any other mode adds spacing only before items after the
 * first, on the right in RTL layouts and on the left otherwise.
 */
package com.galtavik.happy.module.camera;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.utility.AppUtils;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Starts at 0 and is read on every offset pass, so it must be assigned before layout; later
     * changes apply on the next layout.
     */
    public int spacing;

    public final int mode;

    public ItemSpacingDecoration(int mode) {
        this.mode = mode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case 0:
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = outRect.left = spacing;
                return;
            case 1: {
                super.getItemOffsets(outRect, view, parent, state);
                // With spacing 20, the first and middle items get 10 top and 10 bottom, the last
                // gets 10 top and 20 bottom, and all get 20 left and right. A single item is both
                // first and last, and the first branch wins, so its bottom is 10.
                int position = parent.getChildAdapterPosition(view);
                int lastPosition = state.getItemCount() - 1;
                int spacing = this.spacing;
                if (position == 0) {
                    outRect.bottom = outRect.top = spacing / 2;
                } else if (position == lastPosition) {
                    outRect.bottom = spacing;
                    outRect.top = spacing / 2;
                } else {
                    outRect.bottom = outRect.top = spacing / 2;
                }
                outRect.right = outRect.left = spacing;
                return;
            }
            default:
                // This mode writes only the leading side and top, and the first item gets 0 on the
                // leading side.
                int pos = parent.getChildAdapterPosition(view);
                if (AppUtils.isRtlLayout()) {
                    if (pos == 0) {
                        outRect.right = 0;
                    } else {
                        outRect.right = spacing;
                        outRect.top = 0;
                    }
                } else {
                    if (pos == 0) {
                        outRect.left = 0;
                    } else {
                        outRect.left = spacing;
                        outRect.top = 0;
                    }
                }
                return;
        }
    }
}

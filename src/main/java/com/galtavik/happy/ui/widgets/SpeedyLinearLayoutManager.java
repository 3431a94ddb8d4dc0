/*
 * Replaces the default smooth scroll with a SpeedyScroller aimed at the requested position. Layout
 * otherwise works as in LinearLayoutManager, with no reversed layout.
 */
package com.galtavik.happy.ui.widgets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager whose smooth scrolls run at SpeedyScroller's faster pace.
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    public SpeedyLinearLayoutManager(int orientation) { super(null, orientation, false); }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Builds a fresh scroller for each call; startSmoothScroll stops any smooth scroll still
        // running.
        SpeedyScroller scroller = new SpeedyScroller(this, recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}

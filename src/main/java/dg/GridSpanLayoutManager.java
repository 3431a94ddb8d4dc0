package dg;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid layout manager of a OneRecyclerView (vertical; one span until set otherwise).
 */
public class GridSpanLayoutManager extends GridLayoutManager {
    public GridSpanLayoutManager(int spanCount) { super(null, spanCount); }
}

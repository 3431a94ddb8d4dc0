package dg;

/**
 * Asked for the next page when a OneRecyclerView list is scrolled to its end.
 */
public interface LoadMoreListener {
    void onLoadMore();
}

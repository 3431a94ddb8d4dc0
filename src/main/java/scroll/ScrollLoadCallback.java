package scroll;

/** Asked for the next (older) page when the list is scrolled to its top. */
public interface ScrollLoadCallback {
    void onLoadMore();
}

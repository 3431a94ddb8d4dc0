package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for older messages when the chat list stops at its first row, unless a page is loading or
 * the last page came back short (noMore).
 */
public final class ScrollLoadController extends RecyclerView.OnScrollListener {
    public boolean loading;
    public boolean noMore;
    public ScrollLoadCallback callback;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || loading || noMore || callback == null) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findFirstVisibleItemPosition() == 0) {
            loading = true;
            callback.onLoadMore();
        }
    }
}

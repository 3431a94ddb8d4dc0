package dg;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Asks the list for the next page when it is scrolled down to its last row while load-more is on
 * and no page is loading.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final OneRecyclerView view;

    public RecyclerScrollListener(OneRecyclerView view) { this.view = view; }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !OneRecyclerView.accessEnableLoadMore(view) || OneRecyclerView.accessOneLoadingLayout(view).isLoading()) return;
        int last = OneRecyclerView.accessLayoutManager(view).findLastVisibleItemPosition();
        ItemAdapter adapter = OneRecyclerView.accessAdapter(view);
        if (adapter != null && adapter.dataCount() > 0 && last >= adapter.getItemCount() - 2) view.onLoadMore();
    }
}

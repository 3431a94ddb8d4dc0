package dg;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Headers and the loading footer take the whole row; data rows take what the list's custom lookup
 * says, or one span.
 */
public final class RecyclerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final OneRecyclerView view;

    public RecyclerSpanSizeLookup(OneRecyclerView view) { this.view = view; }

    @Override
    public int getSpanSize(int position) {
        ItemAdapter adapter = OneRecyclerView.accessAdapter(view);
        if (adapter == null || adapter.isHeader(position) || adapter.isFooter(position)) {
            return OneRecyclerView.accessLayoutManager(view).getSpanCount();
        }
        GridLayoutManager.SpanSizeLookup custom = OneRecyclerView.accessCustomSpanSizeLookup(view);
        return custom == null ? 1 : custom.getSpanSize(position - adapter.headers.size());
    }
}

/*
 * Maps list positions to three kinds of rows: header views, data items and an optional footer.
 * View types encode the kind: negative codes for headers and the footer, and indexes into
 * listItems for data rows. onCreateViewHolder decodes them, and onBindViewHolder binds only data
 * rows, shifting positions by the header count.
 */
package dg;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a OneRecyclerView: header rows, then one row per data item made by the first row kind
 * that matches its position, then the loading footer when there is one.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemType> {
    /**
     * Header i gets type -1000 - i, e.g. header 2 is -1002, so its index can be decoded back.
     */
    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -2000;

    public final View footer;
    public final List<ListItem> listItems;
    public final List<HeaderItem> headers = new ArrayList<>();
    public List<Object> items = new ArrayList<>();

    public ItemAdapter(View footer, List<ListItem> listItems) {
        this.footer = footer;
        this.listItems = listItems;
    }

    public int dataCount() { return items == null ? 0 : items.size(); }

    public boolean isHeader(int position) { return position < headers.size(); }

    /**
     * Example: 2 headers, 3 items and a footer give 6 rows; 0-1 are headers, 2-4 data, 5 the
     * footer.
     */
    public boolean isFooter(int position) { return footer != null && position == headers.size() + dataCount(); }

    @Override
    public int getItemCount() { return headers.size() + dataCount() + (footer != null ? 1 : 0); }

    @Override
    public int getItemViewType(int position) {
        // Data rows get the index of the first row kind whose matches accepts them; an earlier
        // kind wins over a later one.
        if (isHeader(position)) return TYPE_HEADER - position;
        if (isFooter(position)) return TYPE_FOOTER;
        int dataPosition = position - headers.size();
        for (int i = 0; i < listItems.size(); i++) {
            if (listItems.get(i).matches(dataPosition)) return i;
        }
        // Every data position must be matched by some row kind, or the list fails here.
        throw new IllegalStateException("no row kind for position " + dataPosition);
    }

    @NonNull
    @Override
    public ItemType onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer check must come first because -2000 also satisfies the header test below.
        if (viewType == TYPE_FOOTER) return new ItemType(detach(footer));
        if (viewType <= TYPE_HEADER) return new ItemType(detach(headers.get(TYPE_HEADER - viewType).view));
        return listItems.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemType holder, int position) {
        // Header and footer rows are prebuilt views, so they need no binding.
        if (isHeader(position) || isFooter(position)) return;
        int dataPosition = position - headers.size();
        holder.bind(dataPosition, items.get(dataPosition));
    }

    private static View detach(View view) {
        // A view can have only one parent, so it is taken out of any old parent before
        // RecyclerView adds it again.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }
}

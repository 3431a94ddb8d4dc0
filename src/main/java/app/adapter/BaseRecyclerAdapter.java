/*
 * Holds the rows in a raw list that subclasses read when binding. setData swaps the whole list and
 * redraws every row, and the count is the list's size. Selected positions are kept apart and are
 * not changed by setData.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** List adapter base (also named adapters./recycler.BaseRecyclerAdapter): rows in items, selected positions in selector. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items = new ArrayList();
    public final Selector selector = new Selector();

    public void setData(List data) {
        items.clear();
        // A null list just empties the adapter. The elements are copied into items, so later
        // changes to the caller's list do not show until setData is called again.
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Selector {
        public final HashSet<Integer> selectedPositions = new HashSet<>();
    }
}

package dg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a OneRecyclerView list. Subclasses fill the row in bind (or bindItem: the same hook
 * under the other name its subclasses use). Also imported as viewholder.ItemType, adapter.ItemType
 * and recycler.ItemType.
 */
public class ItemType extends RecyclerView.ViewHolder {
    public ItemType(View itemView) { super(itemView); }

    public ItemType(ViewGroup parent, int layoutRes) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    public void bind(int position, Object data) { bindItem(position, data); }

    public void bindItem(int position, Object data) {}
}

package adapter;

import androidx.recyclerview.widget.RecyclerView;

/** A screen that can hand out the adapter of its list, so one row of it can be refreshed. */
public interface AdapterProvider {
    RecyclerView.Adapter getAdapter();
}

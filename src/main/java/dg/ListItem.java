package dg;

import android.view.ViewGroup;

/**
 * A row kind of a OneRecyclerView list: whether it takes a data position (matches, or
 * isForViewType in the callers that name it so) and how its rows are made.
 */
public interface ListItem {
    ItemType createViewHolder(ViewGroup parent);

    default boolean matches(int position) { return isForViewType(position); }

    default boolean isForViewType(int position) { return false; }
}

package dg;

import android.view.View;

/**
 * A header view shown above a OneRecyclerView list's data.
 */
public final class HeaderItem {
    public final int type;
    public final View view;

    public HeaderItem(int type, View view) {
        this.type = type;
        this.view = view;
    }
}

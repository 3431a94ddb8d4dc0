package dg;

import android.view.View;

import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

/**
 * A tap on a OneRecyclerView's empty view reloads the list.
 */
public final class EmptyViewClickListener implements View.OnClickListener {
    public final OneRecyclerView view;

    public EmptyViewClickListener(OneRecyclerView view) { this.view = view; }

    @Override
    public void onClick(View v) { view.onRefresh(); }
}

package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtavik.happy.ui.widgets.EmptyDataView;

/**
 * Binding with a recycler, a swipe-refresh layout and an empty-data view, all fixed at
 * construction.
 */
public abstract class EmptyListBinding extends m_2 {

    public final EmptyDataView emptyView;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipe;

    public EmptyListBinding(d_2 bindingComponent, View root, EmptyDataView emptyView, RecyclerView recycler, SwipeRefreshLayout swipe) {
        super(root, 0, bindingComponent);
        this.emptyView = emptyView;
        this.recycler = recycler;
        this.swipe = swipe;
    }

}

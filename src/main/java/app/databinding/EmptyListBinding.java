/*
 * Abstract holder that pairs a recycler inside a swipe-refresh layout with an empty-data view,
 * keeping all three for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtavik.happy.ui.widgets.EmptyDataView;

public abstract class EmptyListBinding extends ViewDataBinding {

    public final EmptyDataView emptyView;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipe;

    public EmptyListBinding(DataBindingComponent bindingComponent, View root, EmptyDataView emptyView, RecyclerView recycler, SwipeRefreshLayout swipe) {
        // No observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.recycler = recycler;
        this.swipe = swipe;
    }

}

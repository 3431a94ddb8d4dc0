/*
 * Abstract holder for a pull-to-refresh list screen: empty view, list, header text, refresh
 * layout, content layout and loading view. Subclasses must implement setLoading, and the class
 * also declares a public loading field. No observable fields are tracked, so the base class gets a
 * local field count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galtavik.happy.ui.widgets.EmptyView;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final EmptyView emptyView;

    public final RecyclerView recyclerView;

    public final TextView headerText;

    public final SmartRefreshLayout refreshLayout;

    public final ConstraintLayout contentLayout;

    public final View loadingView;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root, EmptyView emptyView, RecyclerView recyclerView, TextView headerText, SmartRefreshLayout refreshLayout, ConstraintLayout contentLayout, View loadingView) {
        super(bindingComponent, root, 0x0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
    }

    public abstract void setLoading(boolean loading);

    public boolean loading;

}

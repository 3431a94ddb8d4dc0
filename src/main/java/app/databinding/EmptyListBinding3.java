/*
 * Abstract data-binding base holding an EmptyView and a OneRecyclerView for a list layout.
 */
package app.databinding;

import android.view.View;

import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

public abstract class EmptyListBinding3 extends androidx.databinding.ViewDataBinding {

    public final EmptyView emptyView;
    public final OneRecyclerView recyclerView;

    public EmptyListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, EmptyView emptyView, OneRecyclerView recyclerView) {
        // There are no observable local fields; the views are passed as emptyView, then
        // recyclerView.
        super(bindingComponent, view, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}

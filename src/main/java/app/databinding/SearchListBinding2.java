/*
 * Abstract data-binding base for a searchable list screen, holding a ClearEditText search box, a
 * LinearLayout container, a OneRecyclerView, a Toolbar and a hint TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavik.happy.ui.widgets.ClearEditText;
import com.galtavik.happy.ui.widgets.Toolbar;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

public abstract class SearchListBinding2 extends androidx.databinding.ViewDataBinding {

    public final ClearEditText searchInput;
    public final LinearLayout container;
    public final OneRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView hintText;

    public SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, ClearEditText searchInput, LinearLayout container, OneRecyclerView recyclerView, Toolbar toolbar, TextView hintText) {
        // There are no observable local fields; the views are stored in parameter order, which
        // matches the declared field order.
        super(bindingComponent, view, 0);
        this.searchInput = searchInput;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.hintText = hintText;
    }

}

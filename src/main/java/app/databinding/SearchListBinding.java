/*
 * Abstract binding for a search list screen. It holds a clearable search input, a city group view,
 * a OneRecyclerView, a toolbar and a count text view, and has no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.CityGroupView;
import com.galtavik.happy.ui.widgets.ClearEditText;
import com.galtavik.happy.ui.widgets.Toolbar;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public final ClearEditText searchInput;
    public final CityGroupView cityGroup;
    public final OneRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView countText;

    public SearchListBinding(DataBindingComponent bindingComponent, View root, ClearEditText searchInput, CityGroupView cityGroup, OneRecyclerView recyclerView, Toolbar toolbar, TextView countText) {
        // The count of 0 tells the parent there are no fields to observe; the five views are
        // stored once construction of the parent has finished.
        super(bindingComponent, root, 0);
        this.searchInput = searchInput;
        this.cityGroup = cityGroup;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.countText = countText;
    }
}

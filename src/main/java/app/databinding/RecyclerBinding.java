/*
 * Abstract holder for a layout whose only kept view is a OneRecyclerView; it declares no variables
 * and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final OneRecyclerView recycler;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root, OneRecyclerView recycler) {
        super(bindingComponent, root, 0);
        this.recycler = recycler;
    }

}

/*
 * Abstract binding that holds the views of an empty-state list layout: a plain empty view, an
 * EmptyView widget, a OneRecyclerView list and four text views for the title, subtitle, action and
 * hint.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

public abstract class EmptyListBinding2 extends ViewDataBinding {

    public final View emptyView;
    public final EmptyView emptyWidget;
    public final OneRecyclerView list;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    public final TextView hintText;

    public EmptyListBinding2(DataBindingComponent bindingComponent, View root, View emptyView, EmptyView emptyWidget, OneRecyclerView list, TextView titleText, TextView subtitleText, TextView actionText, TextView hintText) {
        // The count of 0 means the layout has no observable fields to watch; the seven views are
        // stored only once the parent has been set up.
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.emptyWidget = emptyWidget;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.hintText = hintText;
    }
}

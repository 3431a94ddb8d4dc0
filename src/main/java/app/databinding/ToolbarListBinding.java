/*
 * Abstract binding for a toolbar screen. It exposes the toolbar, a back icon, title and subtitle
 * texts and a list view, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.ui.widgets.Toolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final ImageView backIcon;

    public final TextView titleView;

    public final TextView subtitleView;

    public final Toolbar toolbar;

    public ToolbarListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ImageView backIcon, TextView titleView, TextView subtitleView, Toolbar toolbar) {
        // No observable fields are tracked, so the count passed is 0.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.backIcon = backIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }
}

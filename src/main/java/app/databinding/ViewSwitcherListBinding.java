/*
 * Holds a title, an included ContainerBinding3, a status icon, a RecyclerView, two more texts and
 * a ViewSwitcher for a data binding subclass. Each is kept in a public final field set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewSwitcherListBinding extends ViewDataBinding {
    /**
     * Views are assigned by position, so the sixth argument becomes subtitleView and the third
     * becomes iconView.
     */
    public ViewSwitcherListBinding(DataBindingComponent bindingComponent, View root, TextView titleView, ContainerBinding3 includedLayout, ImageView iconStatus, RecyclerView listView, TextView countView, TextView summaryView, ViewSwitcher viewSwitcher) {
        // Passing 1 makes the base class reserve one local field slot.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.contentLayout = includedLayout;
        this.iconView = iconStatus;
        this.recyclerView = listView;
        this.countView = countView;
        this.subtitleView = summaryView;
        this.switcher = viewSwitcher;
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView countView;
    public final TextView subtitleView;
    public final ContainerBinding3 contentLayout;
    public final ViewSwitcher switcher;
    public final RecyclerView recyclerView;
}

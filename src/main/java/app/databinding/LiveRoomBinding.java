/*
 * Holds a title, an icon, a list, a beauty view and a count view from one layout, plus a mutable
 * LiveState field. The base binding tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.ui.widgets.BeautyView;

public abstract class LiveRoomBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final BeautyView beautyView;
    public final TextView countView;

    /**
     * Public and not final; assigning it marks nothing dirty and requests no rebind, since this
     * class has no setter for it.
     */
    public LiveState viewModel;

    public LiveRoomBinding(DataBindingComponent bindingComponent, View root,
                           TextView titleView, ImageView iconView,
                           androidx.recyclerview.widget.RecyclerView listView,
                           BeautyView beautyView,
                           TextView countView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.listView = listView;
        this.beautyView = beautyView;
        this.countView = countView;
    }
}

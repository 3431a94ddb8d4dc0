package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.ui.widgets.BeautyView;

/**
 * Holds the room views and a writable viewModel. No setter is declared here, so viewModel stays
 * null until assigned directly.
 */
public abstract class LiveRoomBinding extends m_2 {
    public final TextView titleView;
    public final ImageView iconView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final BeautyView beautyView;
    public final TextView countView;

    public LiveState viewModel;

    public LiveRoomBinding(d_2 bindingComponent, View root,
                           TextView titleView, ImageView iconView,
                           androidx.recyclerview.widget.RecyclerView listView,
                           BeautyView beautyView,
                           TextView countView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.iconView = iconView;
        this.listView = listView;
        this.beautyView = beautyView;
        this.countView = countView;
    }
}

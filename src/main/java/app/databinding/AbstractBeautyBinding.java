/*
 * Holds the views of a beauty panel: a BeautyView, a LinearLayout, a RecyclerView and a content
 * view, set once in the constructor and then read-only.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.ui.widgets.BeautyView;

public abstract class AbstractBeautyBinding extends StickerWidgetBinding {
    public final BeautyView beautyView;
    public final View contentView;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;

    public AbstractBeautyBinding(DataBindingComponent DataBindingComponent, View view, BeautyView beautyView, LinearLayout linearLayout, RecyclerView recyclerView, View view2) {
        // Passing 0 as the local field count means this base watches no observable fields.
        super(DataBindingComponent, view, 0);
        this.beautyView = beautyView;
        this.layout = linearLayout;
        this.recyclerView = recyclerView;
        // The last View argument becomes contentView, so callers must keep the constructor's
        // argument order.
        this.contentView = view2;
    }
}

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.d_2;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.ui.widgets.BeautyView;

/**
 * Holds the beauty panel views, which subclasses pass in once.
 */
public abstract class AbstractBeautyBinding extends m_2 {
    public final BeautyView beautyView;
    public final View contentView;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;

    /**
     * The arguments arrive as beautyView, layout, recyclerView, contentView, which is not the
     * field order.
     */
    public AbstractBeautyBinding(d_2 d_2, View view, BeautyView beautyView, LinearLayout linearLayout, RecyclerView recyclerView, View view2) {
        super(view, 0, d_2);
        this.beautyView = beautyView;
        this.layout = linearLayout;
        this.recyclerView = recyclerView;
        this.contentView = view2;
    }
}

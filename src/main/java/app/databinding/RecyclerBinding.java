package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Abstract holder for one OneRecyclerView, assigned once in the constructor.
 */
public abstract class RecyclerBinding extends m_2 {

    public final OneRecyclerView recycler;

    public RecyclerBinding(d_2 bindingComponent, View root, OneRecyclerView recycler) {
        super(root, 0, bindingComponent);
        this.recycler = recycler;
    }

}

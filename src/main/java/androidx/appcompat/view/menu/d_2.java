package androidx.appcompat.view.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.discovery.ItemViewHolder;

/**
 * The project's data-bound list row (R8 moved it into appcompat's package): b is the layout
 * inflated with data binding, a the OneRecyclerView row that hands each bind to c and each attach
 * to the window to e.
 */
public abstract class d_2 {
    public final ViewDataBinding b;
    public final ItemViewHolder a;

    public d_2(ViewGroup parent, int layoutId) {
        b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        a = new ItemViewHolder(this);
    }

    public abstract void c(int position, Object item);

    public void e() {
    }
}

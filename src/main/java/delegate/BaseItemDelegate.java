package delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one item type of a multi-type list: inflates getLayoutId() with data binding and, by
 * default, sets the item as binding variable getVariableId() (0: none) and binds at once.
 */
public abstract class BaseItemDelegate {
    public abstract int getLayoutId();

    public int getVariableId() {
        return 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return new BindingViewHolder(binding);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        onBind((BindingViewHolder) holder, item);
    }

    public void onBind(BindingViewHolder holder, Object item) {
        if (getVariableId() != 0) {
            holder.binding.setVariable(getVariableId(), item);
        }
        holder.binding.executePendingBindings();
    }
}

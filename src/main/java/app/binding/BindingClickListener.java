package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BindingClickListener implements View.OnClickListener {
    public final ViewDataBinding binding;
    public final int position;

    public BindingClickListener(ItemClickListener listener, int position) {
        // The listener must also be a ViewDataBinding, or this cast throws ClassCastException.
        this.binding = (ViewDataBinding) listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((ItemClickListener) binding).onItemClick(position, v);
    }
}

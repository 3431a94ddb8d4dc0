package app.binding;

import android.view.View;

import androidx.databinding.m_2;

public final class BindingClickListener implements View.OnClickListener {
    public final m_2 binding;
    public final int position;

    public BindingClickListener(ItemClickListener listener, int position) {
        // The listener must also be an m_2, or this cast throws ClassCastException.
        this.binding = (m_2) listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((ItemClickListener) binding).onItemClick(position, v);
    }
}

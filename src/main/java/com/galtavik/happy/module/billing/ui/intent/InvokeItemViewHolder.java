/*
 * RecyclerView holder whose own itemView field hides the base field and must be set by the adapter
 * after construction.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InvokeItemViewHolder extends RecyclerView.ViewHolder {
    public InvokeItemView itemView;

    public InvokeItemViewHolder(View view) {
        super(view);
    }
}

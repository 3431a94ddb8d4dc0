/*
 * Adapter for the checkout list that reads items straight from the fragment's view model on every
 * call, so flag changes show after notifyDataSetChanged.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class InvokeItemAdapter extends RecyclerView.Adapter {
    public final CheckoutFragment fragment;

    public InvokeItemAdapter(CheckoutFragment checkoutFragment) {
        super();
        this.fragment = checkoutFragment;
    }

    @Override
    public final int getItemCount() {
        return ((ArrayList) this.fragment.viewModel.getItems()).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((InvokeItemViewHolder) viewHolder).itemView.updateView((InvokeItem) ((ArrayList) this.fragment.viewModel.getItems()).get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CheckoutFragment checkoutFragment = this.fragment;
        // Each row view gets the fragment as its click target, together with the fragment's
        // isSubscribe flag.
        InvokeItemView invokeItemView = new InvokeItemView(viewGroup.getContext(), checkoutFragment, checkoutFragment.isSubscribe);
        InvokeItemViewHolder invokeItemViewHolder = new InvokeItemViewHolder(invokeItemView);
        // This field hides the base holder's itemView and is what onBindViewHolder uses, so it
        // must be assigned here after construction.
        invokeItemViewHolder.itemView = invokeItemView;
        return invokeItemViewHolder;
    }
}

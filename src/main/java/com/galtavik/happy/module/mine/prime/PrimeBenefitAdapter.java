/*
 * Feeds the benefit list into the page's RecyclerView. Rows are inflated from
 * prime_list_item_layout and each holder keeps its binding, so binding only sets the icon and two
 * texts. Both fields are assigned by PrimeActivity before the adapter is attached.
 */
package com.galtavik.happy.module.mine.prime;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import java.util.ArrayList;

import app.databinding.LabelIconValueBinding;

public final class PrimeBenefitAdapter extends RecyclerView.Adapter {
    public PrimeActivity activity;
    public ArrayList benefits;

    @Override
    public final int getItemCount() {
        ArrayList list = benefits;
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only creates PrimeBenefitViewHolder.
        PrimeBenefitViewHolder benefitHolder = (PrimeBenefitViewHolder) holder;
        PrimeBenefit primeBenefit = (PrimeBenefit) benefits.get(i);
        benefitHolder.binding.iconView.setImageResource(primeBenefit.iconRes);
        LabelIconValueBinding binding = benefitHolder.binding;
        // valueView shows the title and labelView the description, despite what the view names
        // suggest.
        binding.valueView.setText(primeBenefit.title);
        String description = primeBenefit.description;
        binding.labelView.setText(description);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // activity serves as the inflater context, so it must be set before the first row is
        // created; attachToRoot is false because RecyclerView attaches rows itself.
        LabelIconValueBinding labelIconValueBinding = (LabelIconValueBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.prime_list_item_layout, viewGroup, false);
        PrimeBenefitViewHolder holder = new PrimeBenefitViewHolder(labelIconValueBinding.getRoot());
        holder.binding = labelIconValueBinding;
        return holder;
    }
}

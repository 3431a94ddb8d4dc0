/*
 * Keeps a row's data binding beside its root view, so onBindViewHolder sets icon and text
 * directly.
 */
package com.galtavik.happy.module.mine.prime;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelIconValueBinding;

public final class PrimeBenefitViewHolder extends RecyclerView.ViewHolder {
    public LabelIconValueBinding binding;

    public PrimeBenefitViewHolder(View view) {
        super(view);
    }
}

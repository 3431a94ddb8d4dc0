/*
 * Header row for the superstar list that binds no item data. e() passes its divider to
 * UIHelper.fixStatusBar, starts both shimmer views and posts a DispatchTask to the root view.
 */
package com.galtavik.happy.module.discovery;

import android.view.ViewGroup;

import com.galtavik.happy.utility.UIHelper;

import app.databinding.ShimmerItemBinding;
import app.dispatch.DispatchTask;

public final class StarHeaderHolder extends androidx.appcompat.view.menu.d_2 {

    public StarHeaderHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public final void c(int i, Object item) {

    }

    @Override
    public final void e() {
        ShimmerItemBinding binding = (ShimmerItemBinding) this.b;
        UIHelper.fixStatusBar(binding.divider);
        binding.shimmerFirst.startShimmerAnimation();
        binding.shimmerSecond.startShimmerAnimation();
        binding.getRoot().post(new DispatchTask(this, 19));
    }
}

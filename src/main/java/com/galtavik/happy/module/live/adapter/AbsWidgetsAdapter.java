/*
 * Base pager adapter whose pages are each a four-column grid RecyclerView; a subclass builds each
 * grid's inner adapter from that page's item list. reload replaces the page lists and notifies the
 * pager. getItemPosition always returns POSITION_NONE, so after a reload every page view is
 * destroyed and rebuilt. instantiateItem returns the page view itself as the page key, and both
 * isViewFromObject and destroyItem rely on that identity.
 */
package com.galtavik.happy.module.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.ui.widgets.GridSpacingItemDecoration;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RecycleViewBinding;

public abstract class AbsWidgetsAdapter<D> extends PagerAdapter {
    protected Context context;
    /**
     * Holds one inner list per page; getCount is its size, so an empty list shows no pages.
     */
    List<List<D>> data = new ArrayList<>();

    public AbsWidgetsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public float getHeightRatio() {
        return 0.33f;
    }

    /**
     * Default decoration for a four-column grid, built from spacing values converted from dp to
     * pixels through the application instance; PropsAdapter overrides it.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new GridSpacingItemDecoration(4, AppUtils.dpToPx(MiApp.instance, 0), AppUtils.dpToPx(MiApp.instance, 20), true);
    }

    public abstract RecyclerView.Adapter getAdapter(List<D> props);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent and attach set to false, so the root is added to the
        // container explicitly below and removed again in destroyItem.
        RecycleViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_recycler, null, false);
        binding.recycleView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recycleView.addItemDecoration(getItemDecoration());
        binding.recycleView.setAdapter(getAdapter(data.get(position)));
        View view = binding.getRoot();
        container.addView(view);
        return view;
    }

    /**
     * A null list is ignored and keeps the current pages. The outer list is copied, so later
     * changes to the caller's outer list do not change the pager.
     */
    public void reload(List<List<D>> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

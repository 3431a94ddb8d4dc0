/*
 * Builds one gift page: it inflates fragment_gift and gives the chunked prop lists from
 * "extra_data" to a PropsAdapter in the inner view pager with a page indicator. The "source" flag
 * defaults to false when absent.
 */
package com.galtavik.happy.module.chat.footer.gift.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.IndicatorPagerBinding2;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.adapter.PropsAdapter;
import com.galtavik.happy.ui.widgets.ItemClickListener;

import java.util.List;

public class GiftPageFragment extends Fragment {
    /**
     * Must be set before onCreateView, since it is handed to the PropsAdapter at construction.
     */
    public ItemClickListener clickListener;
    public IndicatorPagerBinding2 binding;
    public PropsAdapter propsAdapter;

    @Override
    final public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (IndicatorPagerBinding2) DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_gift, null, false);
        this.propsAdapter = new PropsAdapter(getActivity(), clickListener, getArguments() != null && getArguments().containsKey("source") ? getArguments().getBoolean("source", false) : false);
        this.propsAdapter.reload((List) getArguments().getSerializable("extra_data"));
        this.binding.viewPager.setAdapter(this.propsAdapter);
        this.binding.pageIndicator.setViewPager(this.binding.viewPager);
        this.binding.viewPager.setCurrentItem(0);
        // The indicator is notified after the adapter is attached so it counts the pages.
        this.binding.pageIndicator.getDataSetObserver().onChanged();
        return this.binding.getRoot();
    }
}

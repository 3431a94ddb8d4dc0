/*
 * Splits one anchor category into language tabs. It builds an AnchorListFragment for each entry in
 * HomeTabManager.tabs and passes each one the tab key as its language, plus the anchorType and
 * source this fragment received. Titles, keys and child fragments share the same index, which the
 * adapter relies on. Both refresh() and a local broadcast receiver call refreshCurrentPage; the
 * receiver is registered in initView and removed in onDestroy. refreshCurrentPage refreshes only
 * the selected child's list.
 */
package com.galtavik.happy.module.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.home.tab.TabInfo;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;

import app.fragment.BaseBindingListFragment;
import app.databinding.ViewPagerTabBinding;
import co.weldania.core.types.AnchorType;
import app.home.tab.HomeTabManager;

public class MiPagerFragment extends BaseBindingListFragment<ViewPagerTabBinding> {

    /**
     * Filled in initView; null until then, which refreshCurrentPage checks.
     */
    public ArrayList<BaseBindingListFragment> pageFragments;
    public String[] tabTitles;
    public BroadcastReceiver refreshReceiver;

    public AnchorType anchorType;
    public String source;
    /**
     * Cleared in initView and set by MiDiscoveryFragment's broadcast receiver.
     */
    public boolean needsRefresh;
    @Override
    public final void refresh() {
        refreshCurrentPage();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_pager;
    }

    @Override
    public final void initView() {
        // Without arguments no pages, adapter or receiver are set up.
        if (getArguments() == null) {
            return;
        }
        UIHelper.fixStatusBar(binding.tabLayout);
        needsRefresh = false;
        anchorType = (AnchorType) getArguments().getSerializable("anchorType");
        source = getArguments().getString("source");
        pageFragments = new ArrayList<>();
        // The tab config is loaded once and shared through the static HomeTabManager.tabs; the
        // loops below assume it is non-null afterwards.
        if(HomeTabManager.tabs == null) {
            HomeTabManager.loadTabConfig();
        }
        TabInfo[] tabs = HomeTabManager.tabs;
        String[] tabKeys = new String[tabs.length];
        tabTitles = new String[tabs.length];
        for(int i = 0; i < HomeTabManager.tabs.length; i++) {
            tabTitles[i] = HomeTabManager.tabs[i].getTitle();
            tabKeys[i] = HomeTabManager.tabs[i].getKey();
            HomeTabManager.tabs[i].getTitle();
            HomeTabManager.tabs[i].getKey();
        }

        for (int i = 0; i < tabTitles.length; i++) {
            Bundle args = new Bundle();
            args.putSerializable("anchorType", anchorType);
            // Stored as a Serializable but still a String, so AnchorListFragment's
            // getString("language") returns it.
            args.putSerializable("language", tabKeys[i]);
            args.putSerializable("source", source);
            AnchorListFragment fragment = new AnchorListFragment();
            fragment.setArguments(args);
            pageFragments.add(fragment);
        }
        binding.viewPager.setAdapter(new AnchorPagerAdapter(getChildFragmentManager()));

        binding.viewPager.addOnPageChangeListener(new PagerPageChangeListener(this));
        // tabKeys[0] requires at least one tab; with an empty config this line throws.
        com.google.protobuf.a_2.t("type", this.source, "language", tabKeys[0], "event_discover_language_list_show");
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setOnTabSelectListener(new BillingHelper(17));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.topu.livechat.ACTION_REFRESH_DISCOVERY");
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals(intent.getAction(), "com.topu.livechat.ACTION_REFRESH_DISCOVERY")) {
                    refreshCurrentPage();
                }
            }
        };
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, intentFilter);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering is swallowed; super.onDestroy has already run.
        try {
            if (getActivity() != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
            }
        } catch (Exception e) {
        }
    }

    public final void refreshCurrentPage() {
        if (binding != null && binding.viewPager != null && pageFragments != null) {
            // The cast holds because every entry was created as an AnchorListFragment. A child
            // whose view does not exist yet has a null binding and is skipped.
            AnchorListFragment pagerFragment = (AnchorListFragment) pageFragments.get(binding.viewPager.getCurrentItem());
            if (pagerFragment.binding != null) {
                OneRecyclerView list = pagerFragment.binding.list;
                if (list != null) {
                    list.onRefresh();
                }
            }
        }
    }

    public class AnchorPagerAdapter extends FragmentStatePagerAdapter {

        public AnchorPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Only reached after initView has set this adapter, so pageFragments is non-null here.
            return pageFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}

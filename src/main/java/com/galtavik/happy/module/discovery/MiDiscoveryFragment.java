/*
 * Hosts the discovery screen: a tab bar over a view pager whose only page is a MiPagerFragment for
 * featured anchors with source "hot". Refresh requests reach that child through
 * refreshCurrentPage, whether they come from refresh() or from the local refresh broadcast. The
 * broadcast receiver is registered in initView and unregistered in onDestroy. When the session is
 * an anchor, initView also sends the stored anchor status to the server.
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
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.home.HomeViewPager;
import com.galtavik.happy.ui.widgets.ActionCallback;
import com.galtavik.happy.ui.widgets.BackPressHandler;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.fragment.BaseBindingFragment;
import app.profile.ApiResultCallback;
import app.prefs.ConfigPreferences;
import app.databinding.CoordinatorTabBinding;
import co.weldania.core.types.AnchorStatus;
import co.weldania.core.types.AnchorType;
import app.account2.SessionManager;

/**
 * 发现页
 */
public class MiDiscoveryFragment extends BaseBindingFragment<CoordinatorTabBinding> implements BackPressHandler, ActionCallback {

    public List<String> tabTitles;
    public ArrayList<Fragment> pagers;
    public BroadcastReceiver refreshReceiver;

    public HomeViewPager homeViewPager;
    /**
     * The single page, kept so both refresh paths can reach it without going through the adapter.
     */
    public MiPagerFragment pagerFragment;

    public final void refresh() {
        // Acts only while page 0 is selected; with one page in the adapter that is the usual
        // state.
        if (binding != null && binding.viewPager != null && binding.viewPager.getCurrentItem() == 0) {
            if (pagerFragment != null) {
                pagerFragment.refreshCurrentPage();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_viewpager;
    }


    @Override
    public final void initView() {
        UIHelper.fixStatusBar(binding.tabLayout);
        // Arrays.asList gives a fixed-size list backed by the array, which Collections.reverse can
        // reorder in place.
        tabTitles = Arrays.asList(new String[]{getString(R.string.dis_hot), getString(R.string.rank_charming), getString(R.string.rank_rich)});
        // In RTL layouts the titles are reversed. getPageTitle maps each page position back to its
        // title in this reversed list.
        if (AppUtils.isRtlLayout()) {
            Collections.reverse(tabTitles);
        }

        if (tabTitles != null && tabTitles.size() != 0) {
            for (String title : tabTitles) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
            }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.post(new androidx.activity.d_2(this, 15));
        binding.tabLayout.addOnTabSelectedListener(new DiscoveryTabSelectedListener(this));
        this.pagers = new ArrayList<>();
        Bundle args = new Bundle();
        // These are the keys MiPagerFragment.initView reads; it returns early if no arguments are
        // set.
        args.putSerializable("anchorType", AnchorType.featured);
        args.putSerializable("source", "hot");
        MiPagerFragment fragment = new MiPagerFragment();
        fragment.setArguments(args);
        pagerFragment = fragment;
        pagers.add(fragment);
        binding.viewPager.setAdapter(new DisPagerAdapter(getChildFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this, 0));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.topu.livechat.ACTION_REFRESH_DISCOVERY");
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals(intent.getAction(), "com.topu.livechat.ACTION_REFRESH_DISCOVERY")) {
                    // Anchor sessions ignore the broadcast; for others the page is refreshed and
                    // needsRefresh is set on it. MiPagerFragment registers its own receiver for
                    // the same action, so one broadcast reaches both.
                    if (!SessionManager.isAnchor()) {
                        if (pagerFragment != null) {
                            pagerFragment.refreshCurrentPage();
                            pagerFragment.needsRefresh = true;
                        }
                    }
                }
            }
        };
        // Registration needs an attached activity; onDestroy makes the same check before
        // unregistering.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, intentFilter);
        }
        binding.viewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        if (SessionManager.isAnchor()) {
            // A stored anchor_status of 0 sends offline and any other value sends idle. The
            // callback is added to the fragment before the request starts.
            AnchorStatus status = ConfigPreferences.getInstance().getIntValue("anchor_status") == 0 ? AnchorStatus.offline : AnchorStatus.idle;
            ApiResultCallback callback = new ApiResultCallback(this,
                    status, 1, false);
            addCallback(callback);
            ApiHelper.setCurrentAnchorStatus(lifecycleProvider(), status, callback);
        }
    }

    @Override
    public final void onDestroy() {
        // Any exception from unregistering is swallowed so super.onDestroy still runs.
        try {
            if (getActivity() != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }


    public class DisPagerAdapter extends FragmentStatePagerAdapter {

        public DisPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Zero pages until initView fills pagers.
            return pagers == null ? 0 : pagers.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Mirrors the position in RTL layouts. Example with three titles: reversed, they read
            // rank_rich, rank_charming, dis_hot, and position 0 maps to index 3 - 1 - 0 = 2, which
            // is dis_hot.
            return tabTitles.get(AppUtils.isRtlLayout() ? tabTitles.size() - 1 - position : position);
        }

        @Override
        public Fragment getItem(int position) {
            return pagers.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and re-create every page whenever the adapter
            // reports a data change.
            return POSITION_NONE;
        }

    }
}

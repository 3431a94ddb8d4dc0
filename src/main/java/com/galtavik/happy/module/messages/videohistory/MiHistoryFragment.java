/*
 * Hosts a two-tab pager of video history lists, where each page is a VideoHistoryFragment whose
 * match-only flag follows its tab title. Right-to-left layouts reverse both the titles and the
 * page flags, so each title stays over its own list.
 */
package com.galtavik.happy.module.messages.videohistory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.databinding.TabPagerBinding10;
import app.fragment.BaseBindingFragment;

import com.topu.livechat.R;
import com.galtavik.happy.utility.AppUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MiHistoryFragment extends BaseBindingFragment<TabPagerBinding10> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public final void initView() {
        // Linking the tabs before the adapter is set still works because TabLayout watches the
        // pager for adapter changes and builds its tabs from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(new HistoryAdapter(getChildFragmentManager()));
    }

    public class HistoryAdapter extends FragmentStatePagerAdapter {

        private final List<String> titles;

        public HistoryAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
            // Arrays.asList gives a fixed-size list, but Collections.reverse still works on it
            // because reversing only swaps elements.
            titles = Arrays.asList(getString(R.string.history_video_chat),
                    getString(R.string.history_random));
            // Right-to-left layouts show the tabs in reverse order
            if (AppUtils.isRtlLayout()) {
                Collections.reverse(titles);
            }
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            // Page 0 gets matchOnly false and page 1 gets true; right-to-left layouts swap them to follow the titles.
            return VideoHistoryFragment.newInstance((position != 0) != AppUtils.isRtlLayout());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }
}

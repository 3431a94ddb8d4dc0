package com.galtavik.happy.module.rank;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.topu.livechat.R;
import com.galtavik.happy.module.discovery.PageChangeListener;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;

import app.databinding.TabPagerBinding6;
import app.fragment.BaseBindingFragment;
import app.fragment.BaseBindingListFragment;

/**
 * Rankings: the charming list (tab 0) and the rich list (tab 1), both daily or weekly as the
 * header switch says. Shown as a home tab (rankIndexListener is the home pager) and inside
 * RankActivity (with a back button).
 */
public class MiRankFragment extends BaseBindingFragment<TabPagerBinding6> implements View.OnClickListener {
    public RankIndexListener rankIndexListener;
    public boolean initialized;
    public ArrayList<BaseBindingListFragment> pages;
    /** 2 daily, 3 weekly: the period both lists show. */
    public int rankType = 2;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public final void initView() {
        UIHelper.fixStatusBar(binding.leftLayout);
        pages = new ArrayList<>();
        pages.add(new RankCharmFragment());
        pages.add(new RankRichFragment());
        final String[] titles = {getString(R.string.rank_charming), getString(R.string.rank_rich)};
        binding.pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }
        });
        binding.pager.addOnPageChangeListener(new PageChangeListener(this, 3));
        binding.tabLayout.setViewPager(binding.pager);
        binding.iconView.setVisibility(getActivity() instanceof RankActivity ? View.VISIBLE : View.GONE);
        binding.iconView.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.titleView.setText(R.string.rank_daily);
        initialized = true;
    }

    /** Back closes RankActivity; the switch flips both lists between daily and weekly. */
    @Override
    public final void onClick(View view) {
        if (view == binding.iconView) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        rankType = rankType == 3 ? 2 : 3;
        binding.titleView.setText(rankType == 3 ? R.string.rank_weekly : R.string.rank_daily);
        for (BaseBindingListFragment page : pages) {
            page.refresh();
        }
    }

    /** Reloads the page now shown. */
    public final void refreshList() {
        if (binding != null && pages != null) {
            pages.get(binding.pager.getCurrentItem()).refresh();
        }
    }
}

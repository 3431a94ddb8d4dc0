/*
 * RTL-aware view pager that builds its own two pages, random match then match list, with titles at
 * the same indexes. It serves them through an inner FragmentStatePagerAdapter. init must run
 * before the pager is shown; each call appends another pair of titles and fragments.
 */
package com.galtavik.happy.module.match;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.List;

public class MatchViewPager extends RtlViewPager {
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPagerAdapter;

    public MatchViewPager(Context context) {
        super(context);
    }

    public MatchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Fragment fragment) {
        //小标题们
        mTitles.add(getContext().getResources().getString(R.string.match));
        mTitles.add(getContext().getResources().getString(R.string.home_bottom_tab_match));
        Bundle bundle = new Bundle();
        MatchRandomFragment randomFragment = new MatchRandomFragment();
        randomFragment.setArguments(bundle);
        mFragments.add(randomFragment);
        Bundle bundle1 = new Bundle();
        MatchListFragment listFragment = new MatchListFragment();
        listFragment.setArguments(bundle1);
        mFragments.add(listFragment);
        mPagerAdapter = new PagerAdapter(fragment.getChildFragmentManager());
        // A limit of 2 keeps both pages alive while either is shown, so the list fragment exists
        // before its tab is selected.
        setOffscreenPageLimit(2);
        setAdapter(mPagerAdapter);
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows mFragments, which init keeps index-aligned with mTitles.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so pages are rebuilt.
            return POSITION_NONE;
        }
    }
}

/*
 * Refreshes the fragment's current page once after its needsRefresh flag is set, but only when the
 * user moves to a neighbouring page. Example: with the flag set, going from page 2 to 3 refreshes,
 * while going from 2 to 4 clears the flag without refreshing. lastPosition is updated on every
 * selection.
 */
package com.galtavik.happy.module.discovery;

import androidx.viewpager.widget.ViewPager;

public final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MiPagerFragment fragment;

    public int lastPosition;

    public PagerPageChangeListener(MiPagerFragment fragment) {
        this.fragment = fragment;
        lastPosition = 0;
    }

    @Override
    public void onPageSelected(int position) {
        MiPagerFragment fragment = this.fragment;
        if (fragment.needsRefresh) {
            fragment.needsRefresh = false;
            int dpos = Math.abs(position - this.lastPosition);
            if (dpos == 1) {
                fragment.refreshCurrentPage();
            }
        }
        this.lastPosition = position;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

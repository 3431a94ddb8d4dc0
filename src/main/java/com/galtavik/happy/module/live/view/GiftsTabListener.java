package com.galtavik.happy.module.live.view;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the gift pager on the tab the user picks. Only selection acts; reselection and unselection do nothing.
 */
public final class GiftsTabListener implements TabLayout.OnTabSelectedListener {
    public final GiftsView giftsView;

    public GiftsTabListener(GiftsView giftsView) {
        this.giftsView = giftsView;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab and page indices must line up one-to-one.
        giftsView.binding.viewPager.setCurrentItem(tab.getPosition());
    }
}

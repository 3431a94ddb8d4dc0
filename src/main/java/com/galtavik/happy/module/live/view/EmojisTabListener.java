package com.galtavik.happy.module.live.view;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the emoji pager on the tab the user picks. Only selection acts; reselection and unselection do nothing.
 */
public final class EmojisTabListener implements TabLayout.OnTabSelectedListener {
    public final EmojisView emojisView;

    public EmojisTabListener(EmojisView emojisView) {
        this.emojisView = emojisView;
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
        emojisView.binding.viewPager.setCurrentItem(tab.getPosition());
    }

}

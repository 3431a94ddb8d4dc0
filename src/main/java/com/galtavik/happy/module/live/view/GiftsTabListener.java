package com.galtavik.happy.module.live.view;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the gift pager on the tab the user picks. Only b acts; a and c do nothing.
 */
public final class GiftsTabListener implements com.google.android.material.tabs.d_2 {
    public final GiftsView giftsView;

    public GiftsTabListener(GiftsView giftsView) {
        this.giftsView = giftsView;
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void c(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
        // The tab and page indices must line up one-to-one.
        giftsView.binding.viewPager.setCurrentItem(tab.getPosition());
    }
}

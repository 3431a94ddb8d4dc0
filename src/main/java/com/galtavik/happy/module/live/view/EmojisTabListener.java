package com.galtavik.happy.module.live.view;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the emoji pager on the tab the user picks. Only b acts; a and c do nothing.
 */
public final class EmojisTabListener implements com.google.android.material.tabs.d_2 {
    public final EmojisView emojisView;

    public EmojisTabListener(EmojisView emojisView) {
        this.emojisView = emojisView;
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
        emojisView.binding.viewPager.setCurrentItem(tab.getPosition());
    }

}

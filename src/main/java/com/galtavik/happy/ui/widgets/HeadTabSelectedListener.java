/*
 * Relays three TabLayout tab callbacks to HeadView.updateTab with the affected tab, passing true
 * from a and b and false from c, so all the tab-state handling stays in HeadView.
 */
package com.galtavik.happy.ui.widgets;

import com.google.android.material.tabs.TabLayout;

public final class HeadTabSelectedListener implements com.google.android.material.tabs.d_2 {

    public final HeadView headView;

    public HeadTabSelectedListener(HeadView headView) {
        this.headView = headView;
    }

    @Override
    public final void a(TabLayout.Tab tab) {
        HeadView.updateTab(headView, tab, true);
    }

    @Override
    public final void b(TabLayout.Tab tab) {
        HeadView.updateTab(headView, tab, true);
    }

    @Override
    public final void c(TabLayout.Tab tab) {
        HeadView.updateTab(headView, tab, false);
    }

}

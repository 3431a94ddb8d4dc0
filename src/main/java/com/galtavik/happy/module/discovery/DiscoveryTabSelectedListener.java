/*
 * Keeps the text of the selected discovery tab bold and every other tab normal by restyling all
 * tabs of the fragment's TabLayout on each selection. Unselect and reselect events change nothing.
 */
package com.galtavik.happy.module.discovery;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.CoordinatorTabBinding;

public final class DiscoveryTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MiDiscoveryFragment fragment;

    public DiscoveryTabSelectedListener(MiDiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        MiDiscoveryFragment fragment = this.fragment;
        int tabCount = ((CoordinatorTabBinding) fragment.binding).tabLayout.getTabCount();
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL; any tab that getTabAt returns as null
        // is skipped.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = ((CoordinatorTabBinding) fragment.binding).tabLayout.getTabAt(i);
            if (tabAt != null) {
                TextView view = UIHelper.getTextViewFromTab(tabAt);
                if (i == position) {
                    view.setTypeface(Typeface.defaultFromStyle(1));
                } else {
                    view.setTypeface(Typeface.defaultFromStyle(0));
                }
            }
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

/*
 * Restyles the labels of a rank type view's tabs as the selection changes: the selected tab's
 * label gets the white medium appearance and the label it leaves gets the white60 appearance.
 * After each style change the label is given the tab's text again.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;

/**
 * Restyles the tv_type label of custom tab views; a reselect does nothing.
 */
public final class RankTypeTabListener implements TabLayout.OnTabSelectedListener {
    public final RankTypeView rankTypeView;

    public RankTypeTabListener(RankTypeView rankTypeView) {
        this.rankTypeView = rankTypeView;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            // A custom view with no tv_type child leaves textView null and the next line throws.
            TextView textView = (TextView) customView.findViewById(R.id.tv_type);
            textView.setTextAppearance(this.rankTypeView.getContext(), R.style.TextAppearance_12sp_TabSelect_white_medium);
            textView.setText(tab.getText());
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = (TextView) customView.findViewById(R.id.tv_type);
            textView.setTextAppearance(this.rankTypeView.getContext(), R.style.TextAppearance_12sp_white60);
            textView.setText(tab.getText());
        }
    }
}

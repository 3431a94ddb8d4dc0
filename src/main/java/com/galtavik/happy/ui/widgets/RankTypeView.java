/*
 * Wrapper that inflates layout_rank_type, exposes its TabLayout, and registers a
 * RankTypeTabListener built with this view for tab selection. Tabs receive a custom view from
 * item_rank_type whose tv_type shows the label, and selectTab marks that label as selected.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TabLayoutBinding;

public class RankTypeView extends FrameLayout {

    private TabLayoutBinding mBinding;

    private List<TabLayout.Tab> mTabs = new ArrayList<>();

    public RankTypeView(Context context) {
        super(context);
        init();
    }

    public RankTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RankTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_rank_type, RankTypeView.this, true);
        setTabChangedListener();
    }

    private void setTabChangedListener() {

        mBinding.tabs.addOnTabSelectedListener(new RankTypeTabListener(this));

    }

    public TabLayout getTabLayout() {
        return mBinding.tabs;
    }

    public void addTab(TabLayout.Tab tab) {
        // Records the tab in mTabs only and leaves the TabLayout unchanged.
        mTabs.add(tab);
    }

    public void setTabCustomView(TabLayout.Tab tab, String tabText) {
        tab.setCustomView(R.layout.item_rank_type);
        View view = tab.getCustomView();
        TextView tv = view.findViewById(R.id.tv_type);
        tv.setText(tabText);

    }

    public void selectTab(TabLayout.Tab tab) {
        // Requires setTabCustomView to have been called on this tab first; otherwise there is no
        // custom view to search.
        tab.getCustomView().findViewById(R.id.tv_type).setSelected(true);

    }
}

/*
 * Keeps the sticker pager on the selected tab and recolors every tab. The superclass moves the
 * ViewPager to the chosen tab. Then each tab's content_bg view is painted: the selected tab with
 * sticker_bg_color and the rest with sticker_tab_bg.
 */
package com.galtavik.happy.module.chat.footer.sticker;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;

/**
 * 表情选择监听
 */
public final class EmojiTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
    public final EmojisView emojisView;

    public EmojiTabSelectedListener(EmojisView emojisView, ViewPager viewPager) {
        super(viewPager);
        this.emojisView = emojisView;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Must run first so the pager switches pages along with the recoloring.
        super.onTabSelected(tab);
        int position = tab.getPosition();
        int i = 0;
        while (true) {
            EmojisView emojisView = this.emojisView;
            if (i < EmojisView.getBinding(emojisView).tabLayout.getTabCount()) {
                // Each tab must have a custom view containing R.id.content_bg;
                // EmojisView.createTabs sets an EmojiTabView for this.
                View findViewById = EmojisView.getBinding(emojisView).tabLayout.getTabAt(i).getCustomView().findViewById(R.id.content_bg);
                if (position == i) {
                    findViewById.setBackgroundColor(emojisView.getContext().getResources().getColor(R.color.sticker_bg_color));
                } else {
                    findViewById.setBackgroundColor(emojisView.getContext().getResources().getColor(R.color.sticker_tab_bg));
                }
                i++;
            } else {
                return;
            }
        }
    }
}

/*
 * Shared ViewPager page-change listener whose int type selects both how the target is cast and
 * which behaviour runs. Type 0 expects a VipDialogFragment, 1 a NotVipView, 2 a MessagesFragment,
 * 3 a BannerLayout, and any other value a WrapContentViewPager. Only page selection and
 * scroll-state changes do work; scroll progress is ignored for every type.
 */
package com.galtavik.happy.module.billing.ui.vip;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.vip.item.NotVipView;
import com.galtavik.happy.module.messages.MessageTabListener;
import com.galtavik.happy.module.messages.MessagesFragment;
import com.galtavik.happy.ui.widgets.BannerLayout;
import com.galtavik.happy.ui.widgets.WrapContentViewPager;

import app.analytics.EventTracker;

public final class PagerChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Fixed at construction and must match the runtime class of target, or the casts below throw
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public PagerChangeListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    /**
     * No type reacts to scroll offsets; each branch returns immediately.
     */
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    public final void onPageSelected(int position) {
        switch (this.type) {
            case 0:
                VipDialogFragment fragment = (VipDialogFragment) this.target;
                // The VIP pager reports huge virtual positions, so the modulo maps them onto the
                // indicator dots; with 3 real pages, position 7 selects dot 1.
                fragment.binding.indicator.setCurrentPosition(position % fragment.pagerAdapter.getRealCount());
                return;
            case 1:
                NotVipView notVipView = (NotVipView) this.target;
                // The radio list can be null before the view has built its indicators, in which
                // case nothing is highlighted.
                if (NotVipView.getRadioList(notVipView) != null) {
                    for (int index = 0; index < NotVipView.getRadioList(notVipView).size(); index++) {
                        // Exactly one indicator gets the selected background: the one whose index
                        // equals position modulo the list size; every other one is reset to
                        // unselected.
                        if (position % NotVipView.getRadioList(notVipView).size() == index) {
                            ((TextView) NotVipView.getRadioList(notVipView).get(index)).setBackgroundResource(R.drawable.vip_indicator_selected);
                        } else {
                            ((TextView) NotVipView.getRadioList(notVipView).get(index)).setBackgroundResource(R.drawable.vip_indicator_unselected);
                        }
                    }
                }
                return;
            case 2:
                MessagesFragment messagesFragment = (MessagesFragment) this.target;
                // Only tabs 0 and 1 log a show event; later tabs are still forwarded to the tab
                // listener.
                if (position == 0) {
                    EventTracker.trackSimpleEvent("event_message_show");
                } else if (position == 1) {
                    EventTracker.trackSimpleEvent("event_message_video_history_show");
                }
                if (messagesFragment.messageTabListener != null) {
                    ((MessageTabListener) messagesFragment.messageTabListener).onMessageTabChange(position);
                    return;
                }
                return;
            case 3:
                BannerLayout bannerLayout = (BannerLayout) this.target;
                // The banner keeps the raw position but highlights the indicator for position
                // modulo its item count.
                BannerLayout.setCurrentPosition(bannerLayout, position);
                BannerLayout.selectIndicator(bannerLayout, position % BannerLayout.getItemCount(bannerLayout));
                return;
            // Forces the wrap-content pager to remeasure so its height follows the newly selected
            // page.
            default:
                ((WrapContentViewPager) this.target).requestLayout();
                return;
        }
    }

    public final void onPageScrollStateChanged(int state) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                NotVipView notVipView = (NotVipView) this.target;
                // Timer control only happens once the NotVipView has a timer.
                if (NotVipView.getTimer(notVipView) != null) {
                    // State 1 is ViewPager's dragging state, so auto-advance pauses while the user
                    // drags; state 2, settling, restarts it, and idle changes nothing.
                    if (state == 1) {
                        notVipView.stopTimer();
                        return;
                    } else if (state == 2) {
                        notVipView.startTimer();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    public final void onPageIndexChanged(int index) {
    }
}

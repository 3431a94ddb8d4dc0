/*
 * One ViewPager page-change listener shared by six screens, where type decides both how target is
 * cast and what a page selection does: 0 is the discovery fragment, 1 the gifts view, 2 match
 * tabs, 3 the rank fragment, 4 the message gifts view, and any other value a circle indicator.
 * Only onPageSelected has any effect, since scroll offsets and scroll-state changes are ignored
 * for every type. A target that does not match its type fails with ClassCastException on the first
 * selection. The discovery and rank handlers notify the fragment's listener, log a show event and
 * refresh, while the gift handlers move their own pager to the same position.
 */
package com.galtavik.happy.module.discovery;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.live.view.GiftsView;
import com.galtavik.happy.module.match.MatchTabsFragment;
import com.galtavik.happy.module.rank.MiRankFragment;
import com.galtavik.happy.module.rank.RankIndexListener;

import app.analytics.EventTracker;
import app.databinding.MatchTabsBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerBinding4;

import me.relex.circleindicator.CircleIndicator;
import me.relex.circleindicator.CircleIndicatorEx;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Cast in each select handler, so it must be created with the class that its type expects.
     */
    public final Object target;
    public final int type;

    public PageChangeListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onPageScrolled(int targetPosition, float positionOffset, int positionOffsetPixels) {
        switch (this.type) {
            case 0:
                this.onDiscoveryPageScrolled(targetPosition, positionOffset, positionOffsetPixels);
                break;
            case 1:
                this.onGiftsPageScrolled(targetPosition, positionOffset, positionOffsetPixels);
                break;
            case 2:
                this.onMatchTabsPageScrolled(targetPosition, positionOffset, positionOffsetPixels);
                break;
            case 3:
                this.onRankPageScrolled(targetPosition, positionOffset, positionOffsetPixels);
                break;
            case 4:
                this.onMessageGiftsPageScrolled(targetPosition, positionOffset, positionOffsetPixels);
                break;
            default:
                this.onIndicatorPageScrolled(targetPosition, positionOffset, positionOffsetPixels);
                break;
        }

    }

    @Override
    public void onPageSelected(int targetPosition) {
        switch (this.type) {
            case 0:
                this.selectDiscoveryTab(targetPosition);
                break;
            case 1:
                this.selectGiftsPage(targetPosition);
                break;
            case 2:
                this.updateMatchTabColors(targetPosition);
                break;
            case 3:
                this.selectRankTab(targetPosition);
                break;
            case 4:
                this.selectMessageGiftsPage(targetPosition);
                break;
            default:
                this.selectIndicator(targetPosition);
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int targetPosition) {
        // Scroll state is ignored for all types, and values outside 0 to 4 simply fall through a
        // switch that has no default.
        switch (this.type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
        }

    }

    private void onDiscoveryPageScrolled(int targetPosition, float positionOffset, int positionOffsetPixels) {
    }

    private void onIndicatorPageScrolled(int targetPosition, float positionOffset, int positionOffsetPixels) {
    }

    private void onGiftsPageScrolled(int targetPosition, float positionOffset, int positionOffsetPixels) {
    }

    private void onMatchTabsPageScrolled(int targetPosition, float positionOffset, int positionOffsetPixels) {
    }

    private void onRankPageScrolled(int targetPosition, float positionOffset, int positionOffsetPixels) {
    }

    private void onMessageGiftsPageScrolled(int targetPosition, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * With no homeViewPager listener nothing happens, not even the refresh. Positions 0 to 2
     * notify the listener and log the hot, new or followed show event. Any other position skips
     * both and only refreshes, so position 3 just calls refresh.
     */
    private void selectDiscoveryTab(int targetPosition) {
        MiDiscoveryFragment fragment = (MiDiscoveryFragment)this.target;
        DiscoveryTabListener listener = fragment.homeViewPager;
        if (listener != null) {
            switch (targetPosition) {
                case 0:
                    listener.onCurrentSelectedTab(0);
                    EventTracker.sendEvent("event_discover_hot_show", EventTracker.createBaseParams());
                    break;
                case 1:
                    listener.onCurrentSelectedTab(1);
                    EventTracker.sendEvent("event_discover_new_show", EventTracker.createBaseParams());
                    break;
                case 2:
                    listener.onCurrentSelectedTab(2);
                    EventTracker.sendEvent("event_discover_followed_show", EventTracker.createBaseParams());
                    break;
            }
            fragment.refresh();
        }

    }

    /**
     * The position is passed straight to setCurrentItem on the ViewPager in the gifts view's
     * binding, with no bounds check here.
     */
    private void selectGiftsPage(int targetPosition) {
        ((TabPagerBinding4)((GiftsView)this.target).binding).viewPager.setCurrentItem(targetPosition);
    }

    /**
     * Page 0 uses white for the indicator with white and white_alpha_60 text, while every other
     * page uses red_ffcf1c99 for the indicator with black_alpha_90 and black_alpha_60 text. For
     * example, page 2 gets the dark set. The position is also passed to both text-colour setters.
     */
    private void updateMatchTabColors(int targetPosition) {
        MatchTabsFragment matchTabsFragment = (MatchTabsFragment)this.target;
        if (targetPosition == 0) {
            ((MatchTabsBinding)matchTabsFragment.binding).listTab.setIndicatorColor(matchTabsFragment.getResources().getColor(R.color.white));
            ((MatchTabsBinding)matchTabsFragment.binding).listTab.setTextSelectColor(matchTabsFragment.getResources().getColor(R.color.white), targetPosition);
            ((MatchTabsBinding)matchTabsFragment.binding).listTab.setTextUnselectColor(matchTabsFragment.getResources().getColor(R.color.white_alpha_60), targetPosition);
        } else {
            ((MatchTabsBinding)matchTabsFragment.binding).listTab.setIndicatorColor(matchTabsFragment.getResources().getColor(R.color.red_ffcf1c99));
            ((MatchTabsBinding)matchTabsFragment.binding).listTab.setTextSelectColor(matchTabsFragment.getResources().getColor(R.color.black_alpha_90), targetPosition);
            ((MatchTabsBinding)matchTabsFragment.binding).listTab.setTextUnselectColor(matchTabsFragment.getResources().getColor(R.color.black_alpha_60), targetPosition);
        }

    }

    /**
     * Same pattern as the discovery tabs but with two positions: 0 logs the charming event and 1
     * the top-giver event. Any other position only refreshes, and a missing rankIndexListener
     * skips everything.
     */
    private void selectRankTab(int targetPosition) {
        MiRankFragment fragment = (MiRankFragment)this.target;
        RankIndexListener listener = fragment.rankIndexListener;
        if (listener != null) {
            switch (targetPosition) {
                case 0:
                    listener.onRankCurrentSelectIndex(0);
                    EventTracker.sendEvent("event_ranking_charming_show", EventTracker.createBaseParams());
                    break;
                case 1:
                    listener.onRankCurrentSelectIndex(1);
                    EventTracker.sendEvent("event_ranking_topgiver_show", EventTracker.createBaseParams());
                    break;
            }
            fragment.refreshList();
        }

    }

    /**
     * Moves the ViewPager in the message gifts view's binding to the selected page, with no bounds
     * check here.
     */
    private void selectMessageGiftsPage(int targetPosition) {
        ((TabPagerBinding)((MessageGiftsView)this.target).binding).viewPager.setCurrentItem(targetPosition);
    }

    /**
     * Moves the highlight from the stored current dot to the selected one, and does nothing when
     * the indicator has no pages.
     */
    private void selectIndicator(int targetPosition) {
        CircleIndicator indicator = (CircleIndicator)this.target;
        if (CircleIndicatorEx.hasPages(indicator)) {
            // Running animators are ended and then cancelled, so each jumps to its end state
            // before it is retargeted at another dot.
            if (CircleIndicatorEx.animatorIn(indicator).isRunning()) {
                CircleIndicatorEx.animatorIn(indicator).end();
                CircleIndicatorEx.animatorIn(indicator).cancel();
            }

            if (CircleIndicatorEx.animatorOut(indicator).isRunning()) {
                CircleIndicatorEx.animatorOut(indicator).end();
                CircleIndicatorEx.animatorOut(indicator).cancel();
            }

            // A negative current index means no dot is highlighted yet, so only the newly selected
            // dot is animated.
            if (CircleIndicatorEx.getCurrentIndex(indicator) >= 0) {
                View currentView = indicator.getChildAt(CircleIndicatorEx.getCurrentIndex(indicator));
                if (currentView != null) {
                    // The previous dot gets the unselected background and plays animatorIn.
                    currentView.setBackgroundResource(CircleIndicatorEx.unselectedBackground(indicator));
                    CircleIndicatorEx.animatorIn(indicator).setTarget(currentView);
                    CircleIndicatorEx.animatorIn(indicator).start();
                }
            }

            // getChildAt returns null for a position outside the children; no dot is then
            // highlighted, but the index is still stored below.
            View selectedView = indicator.getChildAt(targetPosition);
            if (selectedView != null) {
                selectedView.setBackgroundResource(CircleIndicatorEx.selectedBackground(indicator));
                CircleIndicatorEx.animatorOut(indicator).setTarget(selectedView);
                CircleIndicatorEx.animatorOut(indicator).start();
            }

            // Stored last, so the next selection knows which dot to reset.
            CircleIndicatorEx.setCurrentIndex(indicator, targetPosition);
        }

    }
}

/*
 * Home screen pager holding the main tab fragments, with the page order chosen by the session
 * role. For an anchor the pages are discovery, anchor list, rank, messages and mine; for other
 * users they are discovery, rank, game center, messages and mine. Both lists have five pages, and
 * messages and mine keep positions 3 and 4. init must run before the pager is used. Child
 * fragments report their inner tab choices back through the listener interfaces so the getters can
 * return them.
 */
package com.galtavik.happy.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galtavik.happy.module.discovery.DiscoveryTabListener;
import com.galtavik.happy.module.discovery.MiDiscoveryFragment;
import com.galtavik.happy.module.messages.MessageTabListener;
import com.galtavik.happy.module.messages.MessagesFragment;
import com.galtavik.happy.module.mine.MineFragment;
import com.galtavik.happy.module.rank.MiRankFragment;
import com.galtavik.happy.module.rank.RankIndexListener;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import app.account2.SessionManager;
import app.chat.core.ChatManager;
import app.databinding.CoordinatorTabBinding;
import app.databinding.TabPagerBinding6;
import app.databinding.TabPagerBinding9;
import app.fragment.BaseBindingFragment;
import app.gamecenter.GameCenterFragment;
import app.jaltevia.AnchorListFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPager extends RtlViewPager implements DiscoveryTabListener, RankIndexListener, MessageTabListener {
    public static final int INDEX_DISCOVERY = 0;
    /**
     * INDEX_ACTIVE and INDEX_GAME name slots whose fragment depends on the role. Slot 1 is the
     * anchor list for an anchor and rank otherwise; slot 2 is rank for an anchor and the game
     * center otherwise.
     */
    public static final int INDEX_ACTIVE = 1;
    public static final int INDEX_GAME = 2;
    public static final int INDEX_MESSAGE = 3;
    public static final int INDEX_MINE = 4;
    public static final int USER_INDEX_RANK = 1;
    public static final int ANCHOR_INDEX_RANK = 2;
    /**
     * Worked out once, when the class is first loaded: 2 for an anchor, whose anchor list takes
     * slot 1, and 1 otherwise.
     */
    public static int INDEX_RANK = SessionManager.isAnchor() ? ANCHOR_INDEX_RANK : USER_INDEX_RANK;
    private List<BaseBindingFragment> mFragments;
    /**
     * Starts false, so touch paging is off until setCanScroll(true).
     */
    private boolean isCanScroll = false;

    /**
     * Each is set by the matching listener callback below and read by the getters; all start at 0.
     */
    private int mDiscoveryCurrentSelectIndex, mRankCurrentSelectIndex, mMessageCurrentTabIndex = 0;
    private HomeListener mMessageIconListener;
    private MessagesFragment messagesFragment;
    private MiRankFragment mRankFragment;
    private MiDiscoveryFragment mDiscoveryFragment;


    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The context must be a NewHomeActivity, whose support fragment manager backs the adapter; any
     * other host fails at the cast.
     */
    public void init() {
        mFragments = new ArrayList<>();
        this.mDiscoveryFragment = new MiDiscoveryFragment();
        this.mDiscoveryFragment.homeViewPager = this;
        this.mFragments.add(mDiscoveryFragment);
        if (SessionManager.isAnchor()) {
            mFragments.add(new AnchorListFragment());
        }

        this.mRankFragment = new MiRankFragment();
        this.mRankFragment.rankIndexListener = this;
        mFragments.add(mRankFragment);
        if (!SessionManager.isAnchor()) {
            GameCenterFragment fragment = new GameCenterFragment();
            mFragments.add(fragment);
        }

        messagesFragment = new MessagesFragment();
        messagesFragment.messageTabListener = this;
        mFragments.add(messagesFragment);

        this.mFragments.add(new MineFragment());

        // A limit equal to the page count keeps every page alive once it is created; with five
        // pages the limit is 5.
        setOffscreenPageLimit(this.mFragments.size());
        HomeViewPager.HomeAdapter adapter = new HomeViewPager.HomeAdapter(
                ((NewHomeActivity) this.getContext()).getSupportFragmentManager());
        this.setAdapter(adapter);
    }

    public void setUpdateMessageIconListener(HomeListener messageIconListener) {
    }


    public Fragment getCurrentFragment() {
        return this.mFragments.get(this.getCurrentItem());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false in both touch methods lets touches pass through without paging, while
        // programmatic changes through selectPage still work.
        return !this.isCanScroll ? false : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !this.isCanScroll ? false : super.onTouchEvent(ev);
    }

    public void setCanScroll(boolean canScroll) {
        this.isCanScroll = canScroll;
    }

    public void selectPage(int page) {
        this.setCurrentItem(page, false);

        // Sets ChatManager.initialized to false for the message page and to true for any other;
        // for example, selectPage(3) gives false and selectPage(0) gives true.
        ChatManager.getInstance().initialized = page != INDEX_MESSAGE;

        if (this.mFragments != null) {
            // Of all the pages, only the discovery fragment gets an onPageSelected call from here.
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment != null && currentFragment instanceof MiDiscoveryFragment) {
                ((BaseBindingFragment) getCurrentFragment()).onPageSelected();
            }
        }
    }

    @Override
    public void onCurrentSelectedTab(int index) {
        this.mDiscoveryCurrentSelectIndex = index;
    }

    @Override
    public void onMessageTabChange(int tabIndex) {
        mMessageCurrentTabIndex = tabIndex;
    }

    @Override
    public void onRankCurrentSelectIndex(int index) {
        this.mRankCurrentSelectIndex = index;
    }

    public void onUnreadMessageCountUpdate(int tabId, int unread) {
        throw null;
    }

    public class HomeAdapter extends FragmentStatePagerAdapter {
        public HomeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Reads the list through the static accessor; getCount returns 0 until init has built
            // the list.
            return (Fragment) HomeViewPager.getFragments(HomeViewPager.this).get(position);
        }

        @Override
        public int getCount() {
            return HomeViewPager.getFragments(HomeViewPager.this) == null ? 0 : HomeViewPager.getFragments(HomeViewPager.this).size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page count as changed, so notifyDataSetChanged rebuilds
            // all the fragments.
            return POSITION_NONE;
        }
    }

    public int getDiscoveryCurrentSelectTabIndex() {
        return this.mDiscoveryCurrentSelectIndex;
    }

    public int getRankCurrentSelectTabIndex() {
        return this.mRankCurrentSelectIndex;
    }

    public int getMessageCurrentTabIndex() {
        return this.mMessageCurrentTabIndex;
    }

    public MiDiscoveryFragment getDiscoveryFragment() {
        return mDiscoveryFragment;
    }

    /**
     * Switches the inner tab of a home page without animation, where type is the inner tab
     * position. index is matched against the current role's page order, and any other index is
     * ignored. The rank page must report initialized, and the discovery page must have a binding;
     * otherwise nothing happens.
     */
    public void setCurrentItem(int index, int type, int filter) {
        if (SessionManager.isAnchor()) {
            switch (index) {
                case ANCHOR_INDEX_RANK:
                    if (this.mRankFragment.initialized) {
                        ((TabPagerBinding6) mRankFragment.binding).pager.setCurrentItem(type, false);
                    }
                    break;
                case INDEX_MESSAGE:
                    ((TabPagerBinding9) messagesFragment.binding).viewPager.setCurrentItem(type, false);
                    break;
            }

        } else {
            switch (index) {
                case INDEX_DISCOVERY:
                    if (mDiscoveryFragment.binding != null) {
                        ((CoordinatorTabBinding) mDiscoveryFragment.binding).viewPager.setCurrentItem(type, false);
                    }
                    break;
                case USER_INDEX_RANK:
                    if (this.mRankFragment.initialized) {
                        ((TabPagerBinding6) mRankFragment.binding).pager.setCurrentItem(type, false);
                    }
                    break;
                case INDEX_MESSAGE:
                    ((TabPagerBinding9) messagesFragment.binding).viewPager.setCurrentItem(type, false);
                    break;
            }
        }
    }

    /**
     * Static accessor that the inner adapter uses; it returns null before init.
     */
    public static List getFragments(HomeViewPager instance) {
        return instance.mFragments;
    }

}

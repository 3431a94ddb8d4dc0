/*
 * Three-page pager for MiQcHomeActivity, holding messages, quick match and mine; swiping stays off
 * unless setCanScroll(true) is called. init builds the fragments in index order and sets the
 * adapter only when the context is a MiQcHomeActivity. The messages fragment reports its sub-tab
 * to onMessageTabChange. Unread counts are mapped to bottom-bar slots and shown as badges through
 * the listener, which must be that activity. init must run before getCurrentFragment or
 * setCurrentItem(int, int).
 */
package com.galtavik.happy.random;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.module.messages.MessageTabListener;
import com.galtavik.happy.module.messages.MessagesFragment;
import com.galtavik.happy.module.mine.MineFragment;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.List;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.databinding.TabPagerBinding9;

public class QcHomeViewPager extends RtlViewPager implements MessageTabListener {
    public static final int INDEX_MESSAGE = 0;
    public static final int INDEX_VIDEO_CHAT = 1;
    public static final int INDEX_MINE = 2;
    /**
     * The list order is INDEX_MESSAGE, INDEX_VIDEO_CHAT, INDEX_MINE, and adapter positions and
     * bottom-bar indexes depend on it.
     */
    private List<Fragment> mFragments;
    /**
     * QC的Fragment
     */
    private QuickMatchFragment mQcHomeFragment;
    /**
     * 消息的Fragment
     */
    private MessagesFragment mMessagesFragment;
    private MessageIconListener mMessageIconListener;
    private boolean isCanScroll = false;
    private int mMessageCurrentTabIndex = 0;

    public QcHomeViewPager(Context context) {
        super(context);
    }

    public QcHomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Fragment getCurrentFragment() {
        return mFragments.get(getCurrentItem());
    }

    public int getMessageCurrentTabIndex() {
        return mMessageCurrentTabIndex;
    }

    public void init() {

        mFragments = new ArrayList<>();
        // QC 消息 Fragment
        Bundle bundle_msg = new Bundle();
        mMessagesFragment = new MessagesFragment();
        mMessagesFragment.setArguments(bundle_msg);
        // Lets the messages fragment report its selected sub-tab, which is stored in
        // mMessageCurrentTabIndex.
        mMessagesFragment.messageTabListener = this;

        mFragments.add(mMessagesFragment);

        // QC Fragment
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CONVER_STATE",
                LiveState.NORMAL);

        // Prefers the chat user's entity id and falls back to the session jid, which throws when
        // there is no user info.
        if (ChatHelper.currentUser() != null) {
            args.putString("EXTRA_ACCOUNT",
                    ChatHelper.currentUser().getEntityID());
        } else {
            args.putString("EXTRA_ACCOUNT",
                    SessionManager.getInstance().getUserInfo().jid);
        }

        mQcHomeFragment = new QuickMatchFragment();
        mQcHomeFragment.setArguments(args);
        mFragments.add(mQcHomeFragment);
        mFragments.add(new MineFragment());

        // A limit of 3 keeps all three pages alive off-screen, so switching tabs does not recreate
        // them.
        setOffscreenPageLimit(mFragments.size());

        final Context context = getContext();
        // Without a MiQcHomeActivity context no adapter is set, and the pager shows nothing.
        if (context != null && context instanceof MiQcHomeActivity) {
            final MiQcHomeActivity activity = (MiQcHomeActivity) context;

            setAdapter(new HomeAdapter(activity.getSupportFragmentManager()));
        }


    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both touch methods return false while isCanScroll is false. Swipes then never page, and
        // pages change only through selectPage.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMessageTabChange(int currentItem) {
        this.mMessageCurrentTabIndex = currentItem;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    public void onUnreadMessageCountUpdate(int count, int tabIndex) {
        int bottomIndex;
        // Message tab 3 maps to slot 0 (messages), tab 4 to slot 2 (mine), and anything else to
        // slot 0. For example, count 5 with tabIndex 4 shows the badge on the mine tab.
        if (tabIndex == 3) {
            bottomIndex = 0;
        } else if (tabIndex == 4) {
            bottomIndex = 2;
        } else {
            bottomIndex = 0;
        }
        updateBadge(count, bottomIndex);
    }

    public void selectPage(int index) {
        // false switches pages immediately without the smooth-scroll animation.
        this.setCurrentItem(index, false);
    }

    public void setCanScroll(boolean flag) {
        this.isCanScroll = flag;
    }

    public void setCurrentItem(int bottomIndex, int tabIndex) {
        // Only bottom index 0 is handled, by moving the messages fragment's inner pager; that
        // fragment's binding must already exist. Any other index does nothing.
        if (bottomIndex == 0) {
            ((TabPagerBinding9) mMessagesFragment.binding).viewPager.setCurrentItem(tabIndex, false);
        }
    }

    public void setUpdateMessageIconListener(MessageIconListener listener) {
        this.mMessageIconListener = listener;
    }

    public void updateBadge(int count, int index) {
        ((MiQcHomeActivity) mMessageIconListener).binding.bottomView.setBadgeVisible(index, count > 0);
    }


    public class HomeAdapter extends FragmentStatePagerAdapter {

        public HomeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged treat each page as changed and
            // rebuild it.
            return POSITION_NONE;
        }
    }


}

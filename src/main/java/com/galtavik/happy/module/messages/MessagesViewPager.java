/*
 * Builds its page list each time init is called: two pages for every user, plus a third for
 * anchors. It serves that list through a FragmentPagerAdapter. fragments and titles are parallel
 * lists indexed by page position. The adapter writes back the fragment instance it actually
 * attaches, so conversationsFragment and rewardSmsFragment refer to the pages on screen.
 */
package com.galtavik.happy.module.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.topu.livechat.R;
import com.galtavik.happy.module.messages.videohistory.MiHistoryFragment;

import java.util.ArrayList;
import java.util.List;

import app.account2.SessionManager;
import app.conversation.MessageListFragment;
import app.conversation.RewardSmsFragment;

/**
 * The messages screen's pages: the conversations, the video-call history and, for anchors, the
 * users whose reward SMS is still open.
 */
public class MessagesViewPager extends ViewPager {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public MessageListFragment conversationsFragment;
    /**
     * Stays null unless the session is an anchor's, so callers must check it before use.
     */
    public RewardSmsFragment rewardSmsFragment;

    public MessagesViewPager(Context context) {
        super(context);
    }

    public MessagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(FragmentManager fragmentManager) {
        // Clearing first lets init run again without adding duplicate pages.
        fragments.clear();
        titles.clear();
        conversationsFragment = new MessageListFragment();
        fragments.add(conversationsFragment);
        titles.add(getContext().getString(R.string.messages));
        fragments.add(new MiHistoryFragment());
        titles.add(getContext().getString(R.string.history_video_chat));
        if (SessionManager.isAnchor()) {
            rewardSmsFragment = new RewardSmsFragment();
            fragments.add(rewardSmsFragment);
            titles.add(getContext().getString(R.string.message_tab_reward_sms));
        }
        // The limit equals the page count, so once created no page is destroyed while swiping; an
        // anchor's 3 pages all stay alive.
        setOffscreenPageLimit(fragments.size());
        setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super.instantiateItem reuses a fragment the manager already holds for this
                // position, for example after recreation, instead of calling getItem. The instance
                // created in init may then not be the one shown, so the list entry and the typed
                // fields are replaced with the attached one.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                if (fragment instanceof MessageListFragment) {
                    conversationsFragment = (MessageListFragment) fragment;
                } else if (fragment instanceof RewardSmsFragment) {
                    rewardSmsFragment = (RewardSmsFragment) fragment;
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
    }
}

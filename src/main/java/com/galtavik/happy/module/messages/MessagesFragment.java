package com.galtavik.happy.module.messages;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.vip.PagerChangeListener;

import java.util.ArrayList;

import app.databinding.TabPagerBinding9;
import app.fragment.BaseBindingFragment;

/**
 * The messages tab of the home screen: a tab strip over MessagesViewPager. The page shown is
 * reported to messageTabListener (the home pager).
 */
public class MessagesFragment extends BaseBindingFragment<TabPagerBinding9> {
    public MessageTabListener messageTabListener;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    public final void initView() {
        binding.viewPager.init(getChildFragmentManager());
        binding.viewPager.addOnPageChangeListener(new PagerChangeListener(this, 2));
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    /** The users with an open reward SMS (from the conversations' status check) fill the reward tab. */
    public final void setRewardUsers(ArrayList users) {
        if (binding == null || binding.viewPager.rewardSmsFragment == null) {
            return;
        }
        binding.viewPager.rewardSmsFragment.showUsers(users);
    }
}

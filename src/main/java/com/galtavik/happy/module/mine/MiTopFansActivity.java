/*
 * Top fans screen. It sets up the toolbar, logs a page-show event, and initializes the list view
 * with this screen's dispatchers and a DiscoveryViewHolderFactory.
 */
package com.galtavik.happy.module.mine;

import app.analytics.EventTracker;
import app.databinding.ToolbarListBinding2;
import app.dispatch2.DispatchListener;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.UIHelper;

public class MiTopFansActivity extends MiVideoChatActivity<ToolbarListBinding2> {
    public int lastCursor;
    public static final int INITIAL_PAGE = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public final void initViews() {
        UIHelper.fixStatusBar(binding.toolbar);

        // Logged on every initViews call.
        EventTracker.trackSimpleEvent("event_me_top_fans_page_show");

        binding.toolbar.setTbTitle(R.string.mine_top_fans);
        // The holder factory receives this activity as its first argument, unlike the follow
        // screens, whose factory gets only a number.
        binding.listView.init(new CallbackDispatcher(this, 25), new DispatchListener(this, 19), new DiscoveryViewHolderFactory(this, 2));
        binding.listView.setEmptyText(R.string.top_fans_empty_tips);

    }
}

/*
 * Shows the blocked-user list in a toolbar-and-list layout with the blocked_list title. The list
 * view is set up with a SwitchDelegate and a DiscoveryViewHolderFactory, both built from this
 * activity and type 6. A fixed empty-state text is shown when the list has no rows, and a show
 * event is logged.
 */
package com.galtavik.happy.module.setting;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.dialog.TypedDialogView;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.utility.SwitchDelegate;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.ToolbarListBinding2;

import app.analytics.EventTracker;

public class MiBlackListActivity extends MiVideoChatActivity<ToolbarListBinding2> {

    final public static int defaultType = 0;
    public TypedDialogView dialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public final void initViews() {
        UIHelper.fixStatusBar(binding.toolbar);
        binding.toolbar.setTbTitle(R.string.blocked_list);
        // Both collaborators are given the same type value 6, so change them together.
        binding.listView.init(
                new SwitchDelegate(this, 6),
                new DiscoveryViewHolderFactory(this, 6)
        );
        binding.listView.setEmptyText(R.string.data_empty_tips);

        EventTracker.trackSimpleEvent("event_block_list_show");
    }
}

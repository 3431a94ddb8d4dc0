package com.galtavik.happy.module.rank;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;

import app.databinding.FrameLayoutBinding;

/**
 * Full-screen rankings (opened from the Me tab with source "me"): hosts MiRankFragment, whose back
 * button closes this screen.
 */
public class RankActivity extends MiVideoChatActivity<FrameLayoutBinding> {
    public static final int defaultTab = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public final void initViews() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new MiRankFragment()).commitAllowingStateLoss();
        }
    }
}

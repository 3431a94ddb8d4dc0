/*
 * Shows an anchor video in a single hosted fragment, with two toolbar buttons. launch passes the
 * video info, contact and source through the intent. initViews reads them back and hands them to
 * AnchorVideoFragment.newInstance.
 */
package com.galtavik.happy.module.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.weldania.core.types.AnchorVideoInfo;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.fragment.AnchorVideoFragment;

public class MiVideoActivity extends MiBaseFragmentActivity {
    
    public static void launch(Context context, AnchorVideoInfo videoInfo, String contact, String source, String origin) {
        // A null videoInfo returns without starting the activity, so screens opened through launch
        // always carry video info.
        if (videoInfo == null) return;
        Intent intent = new Intent(context, MiVideoActivity.class);
        intent.putExtra("videoInfo", videoInfo);
        intent.putExtra("EXTRA_CONTACT", contact);
        intent.putExtra("source", source);
        intent.putExtra("origin", origin);
        context.startActivity(intent);
    }

    @Override
    public final void initViews() {
        binding.ivLeft.setVisibility(View.VISIBLE);
        binding.ivRight.setVisibility(View.VISIBLE);
        // Both toolbar buttons are made visible and given listeners that receive this activity.
        binding.ivRight.setOnClickListener(new ReportPhotosClickListener(this));
        binding.ivLeft.setOnClickListener(new VideoCloseClickListener(this));
        AnchorVideoInfo videoInfo = getIntent().getParcelableExtra("videoInfo");
        String contact = getIntent().getStringExtra("EXTRA_CONTACT");
        String source = getIntent().getStringExtra("source");
        showFragment(AnchorVideoFragment.newInstance(videoInfo, contact, source));
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {
        // Re-running initViews attaches new listeners and replaces the fragment with a fresh
        // AnchorVideoFragment built from the same intent extras.
        initViews();
    }
}

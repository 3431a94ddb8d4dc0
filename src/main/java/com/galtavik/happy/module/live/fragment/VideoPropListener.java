/*
 * Listens to the prop picker for an AnchorVideoChatFragment. A selected prop id is tracked, and if
 * it resolves to a VPBProp, the fragment's countdown starts with that prop. Unlike
 * VideoPropCallback, it leaves bound item views as they are.
 */
package com.galtavik.happy.module.live.fragment;

import android.view.View;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.LiveRoomUtils;
import props.PropSelectListener;
import app.analytics.EventTracker;

public final class VideoPropListener implements PropSelectListener {

    public final AnchorVideoChatFragment fragment;

    public VideoPropListener(AnchorVideoChatFragment anchorVideoFragment) {
        this.fragment = anchorVideoFragment;
    }

    @Override
    public void onPropSelected(String propId) {
        EventTracker.trackActivitySuspendClick("video");

        VCProto.VPBProp prop = LiveRoomUtils.findPropById(propId);
        // An unknown id is tracked but starts no countdown.
        if (prop != null) {
            fragment.startCountdown(prop);
        }
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onItemBound(View view) {

    }
}

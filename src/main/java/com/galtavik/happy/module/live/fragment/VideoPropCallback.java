/*
 * Connects the prop picker to a VideoChatFragment. A selected prop id is tracked, resolved to a
 * VPBProp and passed to VideoChatFragment.onGiftSelected. When the contact id begins with "user",
 * each bound item view is hidden and detached from its parent.
 */
package com.galtavik.happy.module.live.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.LiveRoomUtils;
import props.PropSelectListener;
import app.analytics.EventTracker;

public final class VideoPropCallback implements PropSelectListener {

    public final VideoChatFragment liveFragment;

    public VideoPropCallback(VideoChatFragment liveFragment) {
        this.liveFragment = liveFragment;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onPropSelected(String propId) {
        EventTracker.trackActivitySuspendClick("video");

        VCProto.VPBProp prop = LiveRoomUtils.findPropById(propId);
        // An id with no matching prop is still tracked but otherwise ignored.
        if (prop != null) {
            VideoChatFragment.onGiftSelected(liveFragment, prop);
        }
    }

    @Override
    public void onItemBound(View view) {
        // The check is a plain prefix match, so a contact id such as "user42" removes the view,
        // while a null contact id or a null view leaves it in place.
        if (liveFragment.contactId != null && liveFragment.contactId.startsWith("user") && view != null) {
            view.setVisibility(View.GONE);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}

/*
 * Checks a single broadcast action and, when the fragment still has a binding, tells its list to
 * refresh. Any other action and a null intent are ignored.
 */
package com.galtavik.happy.module.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.databinding.EmptyListBinding2;

/**
 * Reloads the followed-anchors list each time a follow or unfollow is broadcast.
 */
class MiFollowedFragment$8 extends BroadcastReceiver {
    public final AnchorListFragment2 fragment;

    public MiFollowedFragment$8(AnchorListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With no binding there is no list to refresh, so the broadcast is dropped.
        if (intent != null && TextUtils.equals(intent.getAction(), "com.topu.livechat.ACTION_FOLLOW_STATUS_CHANGE")
                && fragment.binding != null) {
            ((EmptyListBinding2) fragment.binding).list.onRefresh();
        }
    }
}

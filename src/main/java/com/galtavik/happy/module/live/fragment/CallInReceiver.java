/*
 * Receives incoming-call broadcasts for a call fragment. It either rejects the call through the
 * shared XMPP call manager and tracks why, or hands the call id to the fragment.
 */
package com.galtavik.happy.module.live.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import com.galtavik.happy.module.live.LiveRoomUtils;

class CallInReceiver extends BroadcastReceiver {

    public final CallFragment fragment;

    public CallInReceiver(CallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (TextUtils.equals("com.topu.chatsdkxmppadapter_action_callin", intent.getAction())) {
            String callId = intent.getStringExtra("call_sid");
            // When the manager says the call must be rejected, the call is tracked with reason
            // anchor_connecting_with_other and a reject is sent for that id.
            if (XMPPCallManager.shared().isNeedReject(callId)) {
                String callSource = LiveRoomUtils.getCallSourceById(callId);
                EventTracker.trackCallIn(callId, "web_rtc_fragment", callSource, "anchor_connecting_with_other");
                XMPPCallManager.shared().sendCallReject(callId);
            } else {
                this.fragment.onProfileReady(callId);
            }
            // For any role other than 101, the ordered broadcast is aborted so lower-priority
            // receivers do not get it. With role 101 it continues.
            if (SessionManager.getInstance().getRole() != 101) {
                abortBroadcast();
            }
        }
    }
}

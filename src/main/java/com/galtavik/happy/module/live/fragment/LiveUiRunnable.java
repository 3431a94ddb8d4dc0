/*
 * Runs one of three UI steps against a LiveVideoFragment, chosen by action: 0 hides the calling
 * UI, 1 tracks and shows the VIP chat view, and any other value tracks a free-call recharge click
 * and opens the recharge view. Callers post it to run later; for example, ImageViewCallback posts
 * action 0 on the main thread.
 */
package com.galtavik.happy.module.live.fragment;

import app.analytics.EventTracker;
import com.galtavik.happy.utility.ViewAnimations;
import app.analytics.params.EventParams;

public final class LiveUiRunnable implements Runnable {

    public static final int ACTION_HIDE_CALL_UI = 0;
    public static final int ACTION_SHOW_VIP_CHAT = 1;

    public final int action;

    public final LiveVideoFragment target;

    public LiveUiRunnable(LiveVideoFragment target, int val) {
        this.action = val;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case ACTION_HIDE_CALL_UI: {
                LiveVideoFragment fragment = target;
                // The ripple animation is stopped before its view fades so it does not keep
                // running while hidden.
                fragment.binding.rippleBackground.stopRippleAnimation();
                ViewAnimations.fadeOutView(fragment.binding.rippleBackground, false);
                ViewAnimations.fadeOutView(fragment.binding.flBottom, false);
                break;
            }
            case ACTION_SHOW_VIP_CHAT: {
                LiveVideoFragment fragment = target;
                EventTracker.trackSourceTargetEvent("event_vip_chat_show", fragment.contactId, fragment.source);
                ViewAnimations.fadeOutView(fragment.binding.privateChatView, true);
                break;
            }
            // In this branch the target must be a VideoChatFragment, or the cast at
            // showRechargeView throws ClassCastException.
            default: {
                LiveVideoFragment fragment = target;
                String callSid = fragment.getCallSid();
                // With no active call, the callee and caller are sent as empty strings rather than
                // null.
                String callee = fragment.currentCall != null ? fragment.currentCall.getCallee() : "";
                String caller = fragment.currentCall != null ? fragment.currentCall.getCaller() : "";
                EventParams params = com.google.protobuf.a_2.r("call_sid", callSid, "callee_jid", callee);
                params.put("caller_jid", caller);
                EventTracker.sendEvent("event_paiduser_freecall_recharge_click", params);
                ((VideoChatFragment) fragment).showRechargeView("paid_user_freecall_timeup", null);
                break;
            }
        }
    }
}

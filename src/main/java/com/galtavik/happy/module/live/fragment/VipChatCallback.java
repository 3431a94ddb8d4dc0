/*
 * A result callback for LiveVideoFragment, with action choosing the step. Action 0 passes a
 * Boolean to respondVipChat. Action 1 stores a non-zero Integer as the ripple colour. Any other
 * value, when the result is true, requests a VIP chat for the current call.
 */
package com.galtavik.happy.module.live.fragment;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.ResultCallback;
import app.account2.UnitPriceCache;
import app.analytics.EventTracker;

public final class VipChatCallback implements ResultCallback {
    public final int action;

    public final LiveVideoFragment target;

    public VipChatCallback(LiveVideoFragment vipFragment, int val) {
        this.action = val;
        this.target = vipFragment;
    }

    @Override
    public void onResult(Object obj) {
        switch (action) {
            case 0: {
                Boolean isVip = (Boolean) obj;
                LiveVideoFragment fragment = target;
                fragment.respondVipChat(isVip);
                break;
            }
            case 1:
                Integer color = (Integer) obj;
                // Null and 0 are both ignored, which leaves the previous rippleColor in place.
                if (color != null && color != 0) {
                    target.rippleColor = color;
                }
                break;
            default:
                // The result must be non-null here; false does nothing.
                if ((Boolean) obj) {
                    LiveVideoFragment fragment = target;
                    VCProto.UnitPrice unitPrice = UnitPriceCache.getInstance().getPrice(fragment.presenter.targetJid);
                    // The check uses the combined price; for example, a video price of 60 plus a
                    // VIP price of 40 gives 100. getPrice must return a value for targetJid.
                    int price = unitPrice.videoChatPrice + unitPrice.vipChatPrice;
                    if (!fragment.shouldHandle(price, "vip_chat_insufficient")) {
                        XMPPCallManager.shared().requestVipChat(fragment.getCurrentSid());
                        // Set only after the request is sent, marking this side as the one that
                        // sent the invite.
                        fragment.isRequester = true;
                        EventTracker.trackSourceTargetEvent("event_vip_chat_invite_request", fragment.contactId, fragment.source);
                    }
                    break;
                }
                break;
        }
    }
}

/*
 * Runnable that logs a chatroom recharge-shown event for the prop's id, then opens the gifts
 * view's recharge fragment for the prop item.
 */
package app.chat.gift;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;

import app.analytics.EventTracker;
import app.messaging.PropItem;

public final class GiftAskTask implements Runnable {
    public final long unlockValue;
    public final PropItem propItem;
    public final VCProto.VPBProp prop;
    public final MessageGiftsView view;

    public GiftAskTask(MessageGiftsView messageGiftsView, VCProto.VPBProp vPBProp, PropItem propItem, long j) {
        this.view = messageGiftsView;
        this.prop = vPBProp;
        this.propItem = propItem;
        this.unlockValue = j;
    }

    @Override
    public final void run() {
        String str = this.prop.id;
        EventTracker.trackChatroomShowRecharge(str, "star_ask_for_gifts");
        // A negative unlockValue, such as -1, passes the plain source; 0 or above passes the
        // unlock source.
        this.view.toggleRechargeFragment(this.propItem, true, this.unlockValue >= 0 ? "star_ask_for_gifts_unlock" : "star_ask_for_gifts");
    }
}

/*
 * Hands the head of the pending gift queue to its view when any message arrives. Peek leaves the
 * gift in the list. A collected view or an empty queue turns the message into a no-op.
 */
package com.galtavik.happy.module.notify;

import android.os.Handler;
import android.os.Message;

import co.weldania.core.types.GiftInfo;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public final class TrumpetQueueHandler extends Handler {
    public LinkedList pending;
    public WeakReference viewRef;

    @Override
    public final void handleMessage(Message message) {
        TrumpetQueueView view = (TrumpetQueueView) this.viewRef.get();
        if (view != null) {
            GiftInfo gift = (GiftInfo) this.pending.peek();
            if (gift != null) {
                view.setGift(gift);
            }
        }
    }
}

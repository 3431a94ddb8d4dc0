/*
 * Routes Rx chat events by a kind code fixed at construction. Kinds 0 and 1 pass the event to
 * NotifyManager.dispatchEvent with the target as the manager. Any other kind treats the target as
 * a TrumpetQueueView and queues the event's gift.
 */
package com.galtavik.happy.module.notify;

import events.ChatEvent;

import io.reactivex.functions.Consumer;

import co.weldania.core.types.GiftInfo;

public final class TrumpetEventConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public TrumpetEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        // The kind decides how target is cast, so a kind paired with the wrong target type fails
        // with ClassCastException at the first event.
        switch (this.kind) {
            case 0:
                NotifyManager.dispatchEvent((NotifyManager) this.target, (ChatEvent) event);
                return;

            case 1:
                NotifyManager.dispatchEvent((NotifyManager) this.target, (ChatEvent) event);
                return;

            default:
                GiftInfo gift = ((ChatEvent) event).gift;
                // Events that carry no gift are dropped silently.
                if (gift != null) {
                    ((TrumpetQueueView) this.target).enqueue(gift);
                    return;
                }
                return;
        }
    }
}

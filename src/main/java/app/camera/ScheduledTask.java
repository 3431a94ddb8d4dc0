package app.camera;

import java.util.HashMap;

import app.billing.purchase.GooglePayChannel;
import app.chat.util.DispatchHolder;

/**
 * The project's own queued steps (moved here by the shrinker), chosen by kind: 14 hands the
 * product lists, keyed by placement, to the payment channel's listener on the main thread; 15
 * delivers a task status to the dispatch holder on the executor.
 */
public final class ScheduledTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ScheduledTask(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                ((GooglePayChannel) target).resultCallback.onChannelsLoaded((HashMap) payload);
                return;
            case 15: {
                DispatchHolder holder = (DispatchHolder) payload;
                holder.accept(holder.getTarget());
                return;
            }
            default:
        }
    }
}

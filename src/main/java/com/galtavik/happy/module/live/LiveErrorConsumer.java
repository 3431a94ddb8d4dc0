/*
 * Error consumer whose type decides how the target is used. With type 0 the target is a
 * CloudAnchorManager whose loading flag and parked request are reset. Other types report a failed
 * paid free-call request to EventTracker and call onFail("error") on a FreeCallResponseCallback
 * target. accept casts its value to Throwable and hands it to onError.
 */
package com.galtavik.happy.module.live;

import app.analytics.EventTracker;

import com.galtavik.happy.module.live.fragment.FreeCallResponseCallback;

import app.task.BaseObserver;

public final class LiveErrorConsumer extends BaseObserver {

    public final int type;

    public final Object target;

    public LiveErrorConsumer(Object target, int type) {
        super(3);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 0:
                onError((Throwable) value);
                return;
            default:
                onError((Throwable) value);
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.type) {
            case 0: {
                CloudAnchorManager manager = (CloudAnchorManager) this.target;
                // Clearing loading lets the next tryShowAnchorDialog pass the still-loading branch
                // instead of parking the request again.
                manager.loading.set(false);
                manager.pendingTag = null;
                manager.pendingSource = null;
                return;
            }
            default:
                error.getMessage();
                EventTracker.trackPaidFreeCallRequest(false, error.getLocalizedMessage(), null);
                ((FreeCallResponseCallback) this.target).onFail("error");
                return;
        }
    }
}

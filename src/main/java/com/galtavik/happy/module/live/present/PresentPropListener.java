/*
 * Reacts to a finished download by looking up its task key in the presenter's pendingProps map.
 * When a prop is stored there, it queues that prop on the presenter together with the icon
 * resolved from it.
 */
package com.galtavik.happy.module.live.present;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import gift.GiftIconResolver;
import download.DownloadListenerBase;
import download.DownloadTask;

/**
 * Hands a pending prop whose key matches the event over to the presenter.
 */
public final class PresentPropListener extends DownloadListenerBase {

    public final BaseLivePresenter presenter;

    public PresentPropListener(BaseLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(DownloadTask event) {
        BaseLivePresenter livePresenter = this.presenter;
        // A download whose key was never registered in pendingProps is ignored.
        if (!livePresenter.pendingProps.containsKey(event.key)) {
            return;
        }
        VCProto.VPBProp prop = (VCProto.VPBProp) livePresenter.pendingProps.get(event.key);
        // A key that is present but mapped to null is skipped as well.
        if (prop == null) {
            return;
        }
        // The resolved icon is passed first and the prop itself second.
        livePresenter.enqueueProp(GiftIconResolver.resolve(prop), prop);
    }

}

/*
 * Reactive consumer that forwards each emitted list to a StickerListConsumer through
 * MaterialListHelper.notifyResult, which skips the call when the presenter is null.
 */
package com.galtavik.happy.module.live;

import com.galtavik.happy.module.live.present.StickerListConsumer;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PresenterListConsumer implements Consumer {

    public final StickerListConsumer presenter;

    public PresenterListConsumer(StickerListConsumer videoPresenter) {
        this.presenter = videoPresenter;
    }

    @Override
    public final void accept(Object value) {
        MaterialListHelper.notifyResult(this.presenter, (List) value);
    }
}

/*
 * Takes a loaded sticker list and reloads the live fragment's stickerView through
 * presenter.liveFragment.binding. A result that is not a List fails the cast with
 * ClassCastException.
 */
package com.galtavik.happy.module.live.present;

import com.galtavik.happy.utility.ResultCallback;

import java.util.List;

public final class StickerListConsumer implements ResultCallback {

    public final BaseLivePresenter presenter;

    public StickerListConsumer(BaseLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object loaded) {
        List stickers = (List) loaded;
        BaseLivePresenter livePresenter = this.presenter;
        livePresenter.liveFragment.binding.stickerView.reload(stickers);
    }
}

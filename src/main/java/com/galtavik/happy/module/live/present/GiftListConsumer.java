/*
 * Takes a loaded gift list and reloads the live fragment's giftsView through
 * presenter.liveFragment.binding. A result that is not a List fails the cast with
 * ClassCastException.
 */
package com.galtavik.happy.module.live.present;

import com.galtavik.happy.utility.ResultCallback;

import java.util.List;

public final class GiftListConsumer implements ResultCallback {

    public final BaseLivePresenter presenter;

    public GiftListConsumer(BaseLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object loaded) {
        List gifts = (List) loaded;
        BaseLivePresenter livePresenter = this.presenter;
        livePresenter.liveFragment.binding.giftsView.reload(gifts);
    }
}

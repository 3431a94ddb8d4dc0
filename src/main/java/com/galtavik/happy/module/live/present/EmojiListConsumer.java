/*
 * Takes a loaded emoji list and reloads the live fragment's emojisView with it, reaching the view
 * through presenter.liveFragment.binding. The result is cast without a check, so a non-List value
 * throws ClassCastException.
 */
package com.galtavik.happy.module.live.present;

import com.galtavik.happy.utility.ResultCallback;

import java.util.List;

public final class EmojiListConsumer implements ResultCallback {

    public final BaseLivePresenter presenter;

    public EmojiListConsumer(BaseLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object loaded) {
        List emojis = (List) loaded;
        BaseLivePresenter livePresenter = this.presenter;
        livePresenter.liveFragment.binding.emojisView.reload(emojis);
    }
}

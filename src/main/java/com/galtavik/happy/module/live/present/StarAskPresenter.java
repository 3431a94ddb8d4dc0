/*
 * Defers gifts that match the fragment's lastText: such a gift is wrapped in a MultiActionCallback
 * that the fragment runs when visible, while any other gift goes straight to the base handling.
 */
package com.galtavik.happy.module.live.present;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.gift.TranslatableMessage;

import com.galtavik.happy.module.live.fragment.LiveVideoFragment;
import com.galtavik.happy.module.live.fragment.MultiActionCallback;

public final class StarAskPresenter extends BaseLivePresenter {

    public StarAskPresenter(FragmentActivity activity, LiveVideoFragment view) {
        super(activity, view);
    }

    // Gives callbacks access to the base gift handling.
    public static void dispatchToDefaultGiftHandler(StarAskPresenter presenter, TranslatableMessage gift) {
        presenter.superHandleGiftMessage(gift);
    }

    @Override
    public final void handleGiftMessage(final TranslatableMessage gift) {
        if (TextUtils.equals(gift.content, this.liveFragment.lastText)) {
            this.liveFragment.runWhenVisible(new MultiActionCallback(this, gift, 2));
        } else {
            super.handleGiftMessage(gift);
        }
    }

    /**
     * Calling super here skips this class's override, so a deferred gift gets the base handling
     * without being deferred again.
     */
    private void superHandleGiftMessage(TranslatableMessage gift) {
        super.handleGiftMessage(gift);
    }
}

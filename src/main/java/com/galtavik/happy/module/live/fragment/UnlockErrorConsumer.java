/*
 * Error consumer for an unlock request that shows a short unlock-failed toast on the live
 * fragment's activity.
 */
package com.galtavik.happy.module.live.fragment;

import android.widget.Toast;

import io.reactivex.functions.Consumer;
import com.topu.livechat.R;

public final class UnlockErrorConsumer implements Consumer {
    public final EmojiUnlockClickListener holder;

    public UnlockErrorConsumer(EmojiUnlockClickListener fragment) {
        this.holder = fragment;
    }

    @Override
    public final void accept(Object t) {
        Throwable throwable = (Throwable) t;
        // The fragment's activity is read when the error arrives and used as the toast context.
        Toast.makeText(this.holder.liveFragment.getActivity(), R.string.unlock_failed, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles an unlock deal response. Status 1 updates the session's account info, refreshes the
 * emojis view and shows a purchase-success toast. A null response or any other status shows the
 * unlock-failed toast.
 */
package com.galtavik.happy.module.live.fragment;

import android.widget.Toast;

import app.account2.SessionManager;
import io.reactivex.functions.Consumer;
import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class UnlockSuccessConsumer implements Consumer {
    public final EmojiUnlockClickListener holder;

    public UnlockSuccessConsumer(EmojiUnlockClickListener fragment) {
        this.holder = fragment;
    }

    @Override
    public final void accept(Object v) {
        VCProto.VPBDealResponse response = (VCProto.VPBDealResponse) v;
        if (response != null && response.status == 1) {
            // The account info from the response is stored in the session before the emojis view
            // is asked to update.
            SessionManager.getInstance().updateAccountInfo(response.accountInfo);
            this.holder.liveFragment.binding.emojisView.updateView();
            Toast.makeText(this.holder.liveFragment.getActivity(), R.string.purchase_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.holder.liveFragment.getActivity(), R.string.unlock_failed, Toast.LENGTH_SHORT).show();
        }
    }
}

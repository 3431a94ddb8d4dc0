/*
 * Handles the server's reply to an unlock request. On status 1 it stores the returned account info
 * and refreshes tab locks and pages. Any other reply shows a failure toast.
 */
package com.galtavik.happy.module.chat.footer.sticker;

import android.content.Context;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.UIHelper;

import app.account2.SessionManager;
import io.reactivex.functions.Consumer;

public final class EmojisDealCallback implements Consumer {
    public final EmojisView emojisView;

    public EmojisDealCallback(EmojisView emojisView) {
        this.emojisView = emojisView;
    }

    @Override
    public final void accept(Object obj) {
        VCProto.VPBDealResponse vPBDealResponse = (VCProto.VPBDealResponse) obj;
        EmojisView emojisView = this.emojisView;
        // A null response or any status other than 1 is treated as failure.
        if (vPBDealResponse != null && vPBDealResponse.status == 1) {
            // Must come before the refresh, because the lock checks in EmojisView read purchased
            // categories from this session account.
            SessionManager.getInstance().updateAccountInfo(vPBDealResponse.accountInfo);
            if (EmojisView.getAdapter(emojisView) != null) {
                EmojisView.refreshTabs(emojisView);
                // The adapter returns POSITION_NONE, so every page is rebuilt and rebound with the
                // updated lock state.
                EmojisView.getAdapter(emojisView).notifyDataSetChanged();
            }
        } else {
            Context context = emojisView.getContext();
            UIHelper.showToast(context.getString(R.string.unfollow_fail));
        }
    }
}

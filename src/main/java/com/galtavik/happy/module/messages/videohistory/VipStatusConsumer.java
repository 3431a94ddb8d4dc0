/*
 * Copies VIP status and gem balance from an account-service response onto history rows, matching
 * each row to the first account with the same jid, then redraws the list. The refresh indicator
 * stops before the status is checked.
 */
package com.galtavik.happy.module.messages.videohistory;

import android.text.TextUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Arrays;
import java.util.List;

public final class VipStatusConsumer implements io.reactivex.functions.Consumer {
    public final VideoHistoryFragment fragment;
    public final List items;

    public VipStatusConsumer(VideoHistoryFragment fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final void accept(Object input) {
        VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) input;
        int status = accountServiceResponse.status;
        VideoHistoryFragment target = this.fragment;
        List list = this.items;
        target.stopRefreshing();
        // Any status other than 1 changes no row and skips the redraw.
        if (accountServiceResponse.status == 1) {
            List accounts = Arrays.asList(accountServiceResponse.accountInfo);
            for (int i2 = 0; i2 < list.size(); i2++) {
                HistoryItem historyItem = (HistoryItem) list.get(i2);
                String jid = ((HistoryItem) list.get(i2)).info.getJId();
                int j = 0;
                // The search stops at the first jid match, so when the response has duplicate jids
                // the earliest entry wins.
                VCProto.UserAccount userAccount = null;
                while (true) {
                    if (j >= accounts.size()) {
                        break;
                    } else if (TextUtils.equals(((VCProto.AccountInfo) accounts.get(j)).jid, jid)) {
                        userAccount = ((VCProto.AccountInfo) accounts.get(j)).userAccount;
                        break;
                    } else {
                        j++;
                    }
                }
                // Unlike the superstar flag, a row with no match or no user account is reset to
                // not VIP with a zero balance rather than left as it was.
                boolean isVip = userAccount != null && userAccount.isVip;
                long gemsBalance = userAccount != null ? userAccount.gemsBalance : 0;
                historyItem.isVip = isVip;
                historyItem.gemsBalance = gemsBalance;
            }
            target.adapter.notifyDataSetChanged();
        }
    }
}

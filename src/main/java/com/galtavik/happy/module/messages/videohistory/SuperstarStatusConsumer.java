/*
 * Marks history rows as superstar or not from an account-service response, matching rows to
 * accounts by jid, then redraws the list. The refresh indicator stops first, whatever the response
 * status.
 */
package com.galtavik.happy.module.messages.videohistory;

import android.text.TextUtils;

import app.account2.AccountUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Arrays;
import java.util.List;

public final class SuperstarStatusConsumer implements io.reactivex.functions.Consumer {
    public final VideoHistoryFragment fragment;
    public final List items;

    public SuperstarStatusConsumer(VideoHistoryFragment fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final void accept(Object input) {
        VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) input;
        VideoHistoryFragment target = this.fragment;
        List list = this.items;
        target.stopRefreshing();
        // Only status 1 applies the data and redraws; any other status leaves every row unchanged.
        if (accountServiceResponse.status == 1) {
            List accounts = Arrays.asList(accountServiceResponse.accountInfo);
            int i = 0;
            while (true) {
                if (i >= list.size()) {
                    target.adapter.notifyDataSetChanged();
                    return;
                }
                HistoryItem historyItem = (HistoryItem) list.get(i);
                String jid = ((HistoryItem) list.get(i)).info.getJId();
                // A linear search finds the first account whose jid equals the row's, and
                // TextUtils.equals treats two nulls as equal. With 3 rows and 4 accounts this
                // makes at most 12 comparisons.
                int j = 0;
                VCProto.AnchorAccount anchorAccount = null;
                while (true) {
                    if (j >= accounts.size()) {
                        break;
                    } else if (TextUtils.equals(((VCProto.AccountInfo) accounts.get(j)).jid, jid)) {
                        anchorAccount = ((VCProto.AccountInfo) accounts.get(j)).anchorAccount;
                        break;
                    } else {
                        j++;
                    }
                }
                // A row with no match, or with no anchor account, keeps its previous superstar
                // value.
                if (anchorAccount != null) {
                    if (AccountUtils.isPositive(anchorAccount.superstar)) {
                        historyItem.isSuperstar = true;
                    } else {
                        historyItem.isSuperstar = false;
                    }
                }
                i++;
            }
        }
    }
}

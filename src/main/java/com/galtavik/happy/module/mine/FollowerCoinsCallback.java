/*
 * Merges coin balances from an account-service reply into a list of VipUser entries, then hands
 * the follow list to the MiFollowerActivity held in the handler's target. Each returned
 * AccountInfo is matched by jid against user entity IDs, and the first matching user gets that
 * account's gem balance. On failure the list goes to onFollowersLoaded without any balances
 * merged.
 */
package com.galtavik.happy.module.mine;

import android.text.TextUtils;

import com.galtavik.happy.model.FollowListInfo;
import com.galtavik.happy.model.VipUser;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.ApiResultHandler;

import java.util.Iterator;
import java.util.List;

import app.account2.AccountUtils;

public final class FollowerCoinsCallback implements ApiCallback {
    /**
     * A raw list; every item must be a VipUser, because the loop casts each one.
     */
    public final List vipUsers;
    public final ApiResultHandler dialog;
    public final FollowListInfo followListInfo;

    public FollowerCoinsCallback(ApiResultHandler handler, List users, FollowListInfo info) {
        this.dialog = handler;
        this.vipUsers = users;
        this.followListInfo = info;
    }

    @Override
    public final void onFail(String error) {
        ((MiFollowerActivity) dialog.target).onFollowersLoaded(followListInfo);
    }

    @Override
    public final void onSuccess(Object result) {
        VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) result;
        // A null accountInfo array skips merging, but the follow list is still loaded.
        if (accountServiceResponse.accountInfo != null) {
            for (int i = 0; i < accountServiceResponse.accountInfo.length; ++i) {
                VCProto.AccountInfo accountInfo = accountServiceResponse.accountInfo[i];
                // The user list is rescanned from the start for each account, so the cost is
                // accounts times users. The break stops at the first user with a matching ID, so a
                // later user with a duplicate ID keeps its old value.
                Iterator it = vipUsers.iterator();
                while (it.hasNext()) {
                    VipUser vipUser = (VipUser) it.next();
                    // TextUtils.equals treats two nulls as equal, so a user with no entity ID
                    // matches an account whose jid is null.
                    if (!TextUtils.equals(vipUser.getUser().getEntityID(), accountInfo.jid)) {
                        continue;
                    }
                    vipUser.setRetainCoins(AccountUtils.getGemsBalanceOf(accountInfo));
                    break;
                }
            }
        }
        MiFollowerActivity.loadFollowers((MiFollowerActivity) dialog.target, followListInfo);
    }

}

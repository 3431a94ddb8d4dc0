/*
 * Sets the retain-coin value on each followed VIP user from an account-service response, then
 * passes the follow list on to MiFollowingActivity. The activity is reached through the handler's
 * target field. On failure the list is passed on with no coin values set.
 */
package com.galtavik.happy.module.mine;

import android.text.TextUtils;

import app.account2.AccountUtils;

import com.galtavik.happy.model.FollowListInfo;
import com.galtavik.happy.model.VipUser;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.ApiResultHandler;

import java.util.List;

public final class FollowingRetainCallback implements ApiCallback {

    public final ApiResultHandler owner;

    public final List vipUsers;
    public final FollowListInfo followList;

    public FollowingRetainCallback(ApiResultHandler owner,
            List vipUsers, FollowListInfo followList) {
        this.owner = owner;
        this.vipUsers = vipUsers;
        this.followList = followList;
    }

    /**
     * A failed lookup still shows the list, but through onFollowingLoaded rather than
     * loadFollowing.
     */
    @Override
    public final void onFail(String error) {
        ((MiFollowingActivity) owner.target).onFollowingLoaded(followList);
    }

    @Override
    public final void onSuccess(Object o) {
        VCProto.AccountServiceResponse resp = (VCProto.AccountServiceResponse) o;
        // A null account array skips matching, but the list is still loaded below.
        if (resp.accountInfo != null) {
            for (int i = 0; i < resp.accountInfo.length; i++) {
                VCProto.AccountInfo accountInfo = resp.accountInfo[i];
                // Users are matched by their entity ID against each account's jid, and the coin
                // value is that account's gems balance.
                for (Object vipUser : vipUsers) {
                    String userId = ((VipUser) vipUser).getUser().getEntityID();
                    if (TextUtils.equals(userId, accountInfo.jid)) {
                        ((VipUser) vipUser).setRetainCoins(AccountUtils.getGemsBalanceOf
                          (accountInfo));
                        // Stops at the first user whose ID equals the account's jid, so a later
                        // duplicate in vipUsers keeps its old value.
                        break;
                    }
                }
            }
        }
        MiFollowingActivity.loadFollowing(((MiFollowingActivity) owner.target), followList);
    }
}

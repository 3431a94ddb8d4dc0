/*
 * Relays account info fetched for MineFragment into its account views, reaching the fragment
 * through the UserFetchCallback that created this listener.
 */
package com.galtavik.happy.module.mine;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.ResultCallback;

public final class AccountInfoListener implements ResultCallback {

    public final UserFetchCallback owner;

    public AccountInfoListener(UserFetchCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object o) {
        // The cast is unchecked, so the result must be an AccountInfo; updateAccountView returns
        // early on null.
        VCProto.AccountInfo accountInfo = (VCProto.AccountInfo) o;
        owner.fragment.updateAccountView(accountInfo);
    }
}

/*
 * Handles the account lookup for a user detail screen. On success it shows the first account's id
 * and sent gifts and passes that account to the fragment. It then chains a main-info request,
 * whose MainInfoCallback keeps a reference back to this object. An empty account list instead
 * triggers the fragment's id-label fallback, but the main-info request still goes out. A failed
 * lookup runs only the fallback.
 */
package com.galtavik.happy.module.mine;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.databinding.UserDetailBinding;

import com.trello.rxlifecycle2.LifecycleTransformer;
public final class AccountInfoCallback implements ApiCallback {

    public final UserDetailFragment fragment;

    public AccountInfoCallback(UserDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onFail(String error) {
        UserDetailFragment.showUserIdLabel(fragment);
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the API layer passes an AccountServiceResponse; any other type throws
        // ClassCastException.
        VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) result;
        VCProto.AccountInfo[] array = response.accountInfo;
        if (array != null && array.length > 0) {
            VCProto.AccountInfo accountInfo = array[0];
            // A null first element skips both the display updates and the id-label fallback,
            // leaving those views unchanged.
            if (accountInfo != null) {
                ((UserDetailBinding) fragment.binding).heartText.setText(fragment.getString(R.string.user_id, accountInfo.id));
                ((UserDetailBinding) fragment.binding).giftsView.setGifts(fragment.getSentGifts(accountInfo));
                fragment.updateAccountInfo(accountInfo);
            }
        } else {
            UserDetailFragment.showUserIdLabel(fragment);
        }

        // Reached for both filled and empty account lists. The new callback is registered with the
        // fragment before the request starts.
        LifecycleTransformer request = fragment.bindUntilDestroy();
        MainInfoCallback mainInfoCallback = new MainInfoCallback(this);
        fragment.addApiCallback(mainInfoCallback);
        ApiProvider.requestMainInfo(request, mainInfoCallback);
    }
}

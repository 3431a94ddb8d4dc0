/*
 * Fades the fragment's badge image when an account-service response shows that the first returned
 * account is a VIP user. It is an RxJava consumer holding one AnchorVideoChatFragment, whose
 * binding must already exist when the response arrives.
 */
package com.galtavik.happy.module.live.fragment;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.ViewAnimations;
import io.reactivex.functions.Consumer;

public final class AccountServiceCallback implements Consumer {

    public final AnchorVideoChatFragment fragment;

    public AccountServiceCallback(AnchorVideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        VCProto.AccountServiceResponse serviceResponse = (VCProto.AccountServiceResponse) obj;
        // Only status 1 is accepted. Any other status, a null response, an empty or null account
        // array, a null first entry or a missing user account leaves the badge untouched.
        if (serviceResponse != null && serviceResponse.status == 1) {
            VCProto.AccountInfo[] accountInfo = serviceResponse.accountInfo;
            if (accountInfo != null && accountInfo.length > 0) {
                // Only the first account is examined; later entries are ignored.
                VCProto.AccountInfo userinfoData = accountInfo[0];
                if (userinfoData != null) {
                    VCProto.UserAccount userAccount = userinfoData.userAccount;
                    if (userAccount != null && userAccount.isVip) {
                        ViewAnimations.fadeOutView(fragment.binding.ivBadge, true);
                    }
                }
            }
        }
    }
}

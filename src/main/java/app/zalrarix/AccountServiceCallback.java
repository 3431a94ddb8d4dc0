/*
 * Rx consumer that takes an account service response and, on success, shows the first account's
 * gems balance as the coin count in the chat fragment's header.
 */
package app.zalrarix;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.account2.AccountUtils;
import app.databinding.ChatFragmentBinding;

public final class AccountServiceCallback implements io.reactivex.functions.Consumer {

    public final ZalraRixFragment fragment;

    public AccountServiceCallback(ZalraRixFragment zalraRixFragment) {
        this.fragment = zalraRixFragment;
    }

    @Override
    public final void accept(Object obj) {
        VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) obj;
        ZalraRixFragment zalraRixFragment = this.fragment;
        // A status other than 1, or a null or empty account list, leaves the header unchanged;
        // accounts after index 0 are never read.
        if (accountServiceResponse.status == 1) {
            VCProto.AccountInfo[] accountInfoArr = accountServiceResponse.accountInfo;
            if (accountInfoArr != null && accountInfoArr.length > 0) {
                ((ChatFragmentBinding) zalraRixFragment.binding).chatHeader.setCoins(AccountUtils.getGemsBalanceOf(accountServiceResponse.accountInfo[0]));
            }
        }
    }
}

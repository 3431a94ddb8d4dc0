/*
 * Takes the reply to an account info request. When it is a success it stores the first account
 * record in the session, then passes that record to the callback. For any other reply it passes
 * null, so a caller still hears back when the request fails.
 */
package app.account2;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.ResultCallback;

import io.reactivex.functions.Consumer;

public final class AccountInfoConsumer implements Consumer {
    public final ResultCallback callback;
    public final SessionManager account;

    public AccountInfoConsumer(SessionManager sessionManager, ResultCallback resultCallback) {
        this.account = sessionManager;
        this.callback = resultCallback;
    }

    @Override
    public final void accept(Object obj) {
        VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) obj;
        ResultCallback resultCallback = this.callback;
        // Success means status 1 and a non-empty accountInfo array; any extra records after index
        // 0 are ignored.
        if (accountServiceResponse != null && accountServiceResponse.status == 1 && accountServiceResponse.accountInfo != null && accountServiceResponse.accountInfo.length > 0) {
            // The session is updated before the callback runs, so code inside onResult already
            // reads the new account info.
            this.account.updateAccountInfo(accountServiceResponse.accountInfo[0]);
            if (resultCallback != null) {
                resultCallback.onResult(accountServiceResponse.accountInfo[0]);
            }
        } else if (resultCallback != null) {
            resultCallback.onResult(null);
        }
    }
}

/*
 * One ResultCallback whose type code picks how the result is used. Code 0 treats the result as
 * account info for an ActivityFetcher, and any other code treats it as a payment-channel reply for
 * a PaymentManager. target and argument are cast per branch, so they must match the code given to
 * the constructor.
 */
package com.galtavik.happy.module.home;

import app.account2.SessionManager;
import billing.PaymentManager;
import billing.PurchaseState;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.utility.ResultCallback;

public final class HomeCallback implements ResultCallback {
    public final int type;
    public final Object target;
    public final Object argument;

    public HomeCallback(Object accessor, Object helper, int code) {
        this.type = code;
        this.target = accessor;
        this.argument = helper;
    }

    @Override
    public final void onResult(Object res) {
        switch (type) {
            case 0: {
                VCProto.AccountInfo info = (VCProto.AccountInfo) res;
                ActivityFetcher fetcher = (ActivityFetcher) target;

                // The activity is fetched only for a paid account, but the fetcher is registered
                // for later account changes in every case, including when info is null.
                if (info != null && info.userAccount != null && info.userAccount.paid) {
                    HomeBackHandler cb = (HomeBackHandler) argument;
                    fetcher.fetchActivity(cb, true);
                }

                SessionManager.getInstance().addAccountInfoListener(fetcher);
                break;
            }
            default:
                VCProto.PaymentChannelsV2Response info2 = (VCProto.PaymentChannelsV2Response) res;
                PaymentManager pm = (PaymentManager) target;

                // Once the subject has completed, the pending work is disposed and nothing is
                // emitted. Otherwise a PurchaseState with state 1 and the SKU from argument is
                // pushed.
                if (pm.subject.hasComplete()) {
                    pm.disposePending();
                } else {
                    PurchaseState ps = new PurchaseState();
                    ps.state = 1;
                    ps.sku = (SkuItem) argument;
                    pm.subject.onNext(ps);
                }
                break;
        }
    }
}

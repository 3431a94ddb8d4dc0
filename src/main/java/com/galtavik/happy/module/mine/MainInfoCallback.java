/*
 * Receives the main-info response chained by AccountInfoCallback and stores it on that callback's
 * fragment.
 */
package com.galtavik.happy.module.mine;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class MainInfoCallback implements ApiCallback {

    public final AccountInfoCallback owner;


    public MainInfoCallback(AccountInfoCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onFail(String error) {
    }

    @Override
    public final void onSuccess(Object result) {
        // Stored before updateAge so the fragment reads the new response. A failure leaves any
        // earlier mainInfo in place.
        this.owner.fragment.mainInfo = ((VCProto.MainInfoResponse) result);
        this.owner.fragment.updateAge();
    }
}

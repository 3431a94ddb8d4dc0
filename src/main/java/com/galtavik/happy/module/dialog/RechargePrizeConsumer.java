/*
 * Publishes a recharge-prize response to PrizeViewModel.rechargePrize only when its status is 1. A
 * null response or any other status posts null, so observers cannot tell the two apart.
 */
package com.galtavik.happy.module.dialog;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Objects;

public final class RechargePrizeConsumer implements io.reactivex.functions.Consumer {
    public final PrizeViewModel viewModel;

    public RechargePrizeConsumer(PrizeViewModel prizeViewModel) {
        this.viewModel = prizeViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        VCProto.RechargePrizeResponse rechargePrizeResponse = (VCProto.RechargePrizeResponse) obj;
        PrizeViewModel prizeViewModel = this.viewModel;
        Objects.toString(rechargePrizeResponse);
        // Because of setValue, the response must arrive on the main thread. The status check runs
        // only after the null check, so a null response never reaches the status field.
        if (rechargePrizeResponse == null || rechargePrizeResponse.status != 1) {
            prizeViewModel.rechargePrize.setValue(null);
        } else {
            prizeViewModel.rechargePrize.setValue(rechargePrizeResponse);
        }
    }
}

/*
 * Publishes a draw-prize response to PrizeViewModel.drawPrize only when its status is 1. A null
 * response or any other status posts null, so observers get the same null for both cases.
 */
package com.galtavik.happy.module.dialog;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Objects;

public final class DrawPrizeConsumer implements io.reactivex.functions.Consumer {
    public final PrizeViewModel viewModel;

    public DrawPrizeConsumer(PrizeViewModel prizeViewModel) {
        this.viewModel = prizeViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        VCProto.DrawPrizeResponse drawPrizeResponse = (VCProto.DrawPrizeResponse) obj;
        PrizeViewModel prizeViewModel = this.viewModel;
        Objects.toString(drawPrizeResponse);
        // LiveData.setValue must run on the main thread, so the stream feeding this consumer has
        // to deliver its results there.
        if (drawPrizeResponse == null || drawPrizeResponse.status != 1) {
            prizeViewModel.drawPrize.setValue(null);
        } else {
            prizeViewModel.drawPrize.setValue(drawPrizeResponse);
        }
    }
}

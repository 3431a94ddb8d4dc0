/*
 * Handles a reward response. A null response, a status other than 1 or a countDown of 0 or less
 * falls back to observeRewardState; otherwise the countdown task is posted 3 seconds later on the
 * manager's main-thread handler.
 */
package com.galtavik.happy.module.billing.util;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class RewardResponseConsumer implements Consumer {
    public final BillingCountDownManager manager;

    public RewardResponseConsumer(BillingCountDownManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        VCProto.RewardResponse rewardResponse = (VCProto.RewardResponse) obj;
        Objects.toString(rewardResponse);
        if (rewardResponse == null || rewardResponse.status != 1 || rewardResponse.countDown <= 0) {
            manager.observeRewardState();
            return;
        }

        BillingCountDownManager manager = this.manager;
        manager.handler.postDelayed(new RewardCountDownTask(this, rewardResponse), 3000L);

    }
}

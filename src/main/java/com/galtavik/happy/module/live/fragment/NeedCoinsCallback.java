/*
 * Once the recharge view has been shown, sets how many coins the gift still lacks, as computed by
 * VideoUnlockClickListener.
 */
package com.galtavik.happy.module.live.fragment;

import com.galtavik.happy.utility.ResultCallback;

public final class NeedCoinsCallback implements ResultCallback {
    public final VideoUnlockClickListener parent;
    public final long needCoins;

    public NeedCoinsCallback(VideoUnlockClickListener parent, long needCoins) {
        this.parent = parent;
        this.needCoins = needCoins;
    }

    @Override
    public final void onResult(Object obj) {
        // The Boolean result is not used; the shortfall is set whatever it holds.
        Boolean success = (Boolean) obj;
        this.parent.fragment.binding.rechargeView.setNeedCoins(needCoins);
    }
}

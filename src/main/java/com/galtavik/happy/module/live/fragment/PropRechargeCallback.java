/*
 * Callback that tells the recharge view how many gems are still missing for a prop: the prop's
 * gems price minus the current gems balance.
 */
package com.galtavik.happy.module.live.fragment;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.view.RechargeView;
import com.galtavik.happy.utility.ResultCallback;
import app.account2.AccountUtils;

public final class PropRechargeCallback implements ResultCallback {
    public final VideoChatFragment fragment;
    public final VCProto.VPBProp prop;

    public PropRechargeCallback(VideoChatFragment f, VCProto.VPBProp prop) {
        this.fragment = f;
        this.prop = prop;
    }

    @Override
    public final void onResult(Object result) {
        Boolean success = (Boolean) result;
        VideoChatFragment f = this.fragment;
        // The update is skipped when the binding is null, or the activity is missing, finishing or
        // destroyed.
        if (f.binding != null) {
            if (f.getActivity() != null && !f.getActivity().isFinishing()) {
                if (f.getActivity().isDestroyed()) {
                    return;
                }

                RechargeView rechargeView = f.binding.rechargeView;
                long gemsBalance = AccountUtils.getInstance().getGemsBalance();
                // For example, a price of 500 and a balance of 320 give 180. A balance above the
                // price gives a negative value, which is passed on as is.
                rechargeView.setNeedCoins(this.prop.gemsPrice - gemsBalance);
            }
        }
    }
}

/*
 * Result callback for a video chat fragment with two modes. Mode 0 asks the gifts view to hide,
 * passing a callback that opens the recharge view with the gift_recharge tag. Other modes post a
 * task to the quick-match fragment's handler after 200 ms.
 */
package com.galtavik.happy.module.live.fragment;

import com.galtavik.happy.random.MiQuickMatchFragment;
import com.galtavik.happy.utility.ResultCallback;

public final class GiftRechargeCallback implements ResultCallback {

    public final int mode;
    public final VideoChatFragment fragment;

    public GiftRechargeCallback(VideoChatFragment f, int mode) {
        this.mode = mode;
        this.fragment = f;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.mode) {
            case 0:
                Boolean success = (Boolean)result;
                VideoChatFragment f = this.fragment;
                boolean hidden = f.binding.giftsView.hideView(new PendingActionCallback(this.fragment,"gift_recharge", null), true);
                // If hideView returns false, the recharge view is opened here directly instead of
                // through the passed callback.
                if (!hidden) {
                    f.showRechargeView("gift_recharge", null);
                }
                break;
            // Any other mode casts the fragment, so it must be a MiQuickMatchFragment.
            default:
                success = (Boolean)result;
                ((MiQuickMatchFragment)this.fragment).handler.postDelayed(new androidx.activity.d_2(this, 18), 200L);
        }
    }
}

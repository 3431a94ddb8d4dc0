/*
 * Callback that opens the fragment's recharge view when invoked, using the tag and prop callback
 * it was built with.
 */
package com.galtavik.happy.module.live.fragment;

import com.galtavik.happy.utility.ResultCallback;

public final class PendingActionCallback implements ResultCallback {
    public final VideoChatFragment fragment;
    public final String tag;
    public final PropRechargeCallback callback;

   public PendingActionCallback(VideoChatFragment fragment, String tag, PropRechargeCallback callback) {
      this.fragment = fragment;
      this.tag = tag;
      this.callback = callback;
   }

   @Override
   public final void onResult(Object result) {
      Boolean success = (Boolean)result;
      // The tag and callback are passed on unchanged. GiftRechargeCallback supplies gift_recharge
      // and a null callback.
      this.fragment.showRechargeView(this.tag, this.callback);
   }
}

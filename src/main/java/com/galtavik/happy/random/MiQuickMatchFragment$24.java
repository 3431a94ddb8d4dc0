/*
 * Receiver bound to one MiQuickMatchFragment. When the next-match action arrives it calls the
 * fragment's onChatCancel; any other action is ignored.
 */
package com.galtavik.happy.random;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class MiQuickMatchFragment$24 extends BroadcastReceiver {
  public final MiQuickMatchFragment fragment;

  public MiQuickMatchFragment$24(MiQuickMatchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (TextUtils.equals("com.topu.chatsdkxmppadapter_next_match", intent.getAction())) {
      fragment.onChatCancel();
    }
  }
}

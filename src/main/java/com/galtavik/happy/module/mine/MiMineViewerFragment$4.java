/*
 * Listens for broadcasts on behalf of a MineFragment. When a follow status change is announced, it
 * asks the API for the follow count through a new ApiResultHandler bound to the fragment.
 */
package com.galtavik.happy.module.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.dialog.ApiResultHandler;

import com.trello.rxlifecycle2.LifecycleTransformer;
class MiMineViewerFragment$4 extends BroadcastReceiver {
    public final MineFragment fragment;


    public MiMineViewerFragment$4(MineFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // TextUtils.equals returns false for a null action, so intents without an action are
            // ignored like any other action.
            if (TextUtils.equals(intent.getAction(), "com.topu.livechat.ACTION_FOLLOW_STATUS_CHANGE")) {
                LifecycleTransformer apiRequest = this.fragment.bindUntilDestroy();
                // Each matching broadcast creates and registers its own handler, so several
                // broadcasts start several requests.
                ApiResultHandler resultHandler = new ApiResultHandler(this.fragment, 3);
                this.fragment.addApiCallback(resultHandler);
                ApiHelper.requestFollowCount(apiRequest, resultHandler);
            }
        }
    }
}

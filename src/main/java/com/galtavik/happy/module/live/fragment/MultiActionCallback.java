/*
 * Serves three callers through one result callback, chosen by action, with callback as the target
 * and extra as its argument. Action 0 treats callback as a LiveVideoFragment and extra as an image
 * string. Action 1 treats callback as a VideoChatFragment and extra as a recharge label. Any other
 * value treats callback as a StarAskPresenter and extra as a TranslatableMessage. Each action must
 * be paired with these types, or the casts throw.
 */
package com.galtavik.happy.module.live.fragment;

import android.os.Handler;

import app.gift.TranslatableMessage;
import com.galtavik.happy.module.live.present.StarAskPresenter;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.ResultCallback;

public final class MultiActionCallback implements ResultCallback {
    public final int action;

    public final Handler.Callback callback;
    public final Object extra;

    public MultiActionCallback(Handler.Callback callback, Object obj, int val) {
        this.action = val;
        this.callback = callback;
        this.extra = obj;
    }

    @Override
    public void onResult(Object obj) {
        switch (action) {
            case 0: {
                Void result = (Void) obj;
                LiveVideoFragment fragment = (LiveVideoFragment) callback;
                // The update is skipped when the activity is gone or finishing, so views are not
                // touched after the screen closes.
                if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                    break;
                }
                AppUtils.loadImageSafely(fragment.binding.ivAvatar, (String) extra);
                fragment.animateSlide(null, false);
                break;
            }
            case 1: {
                // The Boolean result is not used; the recharge view opens with extra as its label
                // whatever the result is.
                Boolean isVip = (Boolean) obj;
                String action2 = (String) extra;
                ((VideoChatFragment) callback).showRechargeView(action2, null);
                break;
            }
            default:
                Void result = (Void) obj;
                StarAskPresenter.dispatchToDefaultGiftHandler((StarAskPresenter) callback, (TranslatableMessage) extra);
                break;

        }
    }
}

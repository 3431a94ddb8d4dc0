/*
 * Error path of an unlock request: shows the same failure toast that a failed deal reply does. The
 * toast text does not depend on the error.
 */
package com.galtavik.happy.module.chat.footer.sticker;

import android.content.Context;

import com.topu.livechat.R;
import com.galtavik.happy.utility.UIHelper;

import io.reactivex.functions.Consumer;

public final class EmojisErrorCallback implements Consumer {
    public final EmojisView emojisView;

    public EmojisErrorCallback(EmojisView emojisView) {
        this.emojisView = emojisView;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        EmojisView emojisView = this.emojisView;
        Context context = emojisView.getContext();
        UIHelper.showToast(context.getString(R.string.unfollow_fail));
    }
}

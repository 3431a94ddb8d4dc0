/*
 * Takes a loaded bitmap and passes it to NotifyManager.showNotification, together with the
 * notification parameters and flag captured at construction and a fixed package-name string.
 */
package com.galtavik.happy.module.notify;

import android.graphics.Bitmap;

import com.galtavik.happy.utility.ResultCallback;

import java.util.Map;

public final class BitmapLoadCallback implements ResultCallback {
    public final NotifyManager owner;
    public final Map params;
    public final boolean flag;

    public BitmapLoadCallback(NotifyManager owner, Map params, boolean flag) {
        this.owner = owner;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public final void onResult(Object bitmap) {
        // The result is cast to Bitmap without a check, so the loader must deliver a Bitmap or
        // null, or this throws ClassCastException.
        NotifyManager.showNotification(this.params, (Bitmap) bitmap, this.flag, "com.topu.livechat");
    }
}

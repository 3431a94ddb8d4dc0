/*
 * Opens the home screen through the owning page; it is posted to the UI thread by WebViewCallback.
 */
package app.callbacks;

import android.app.Activity;

import com.galtavik.happy.utility.UIHelper;

public final class ToggleRunnable implements Runnable {
    public final int action;
    public final WebViewCallback callback;
    public final Activity activity;

    public ToggleRunnable(WebViewCallback callback, Activity activity, int action) {
        this.action = action;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // Both actions pick the same tab: 1 when isABTestModel is false, 0 when it is
                // true.
                int tab = !UIHelper.isABTestModel() ? 1 : 0;
                callback.owner.openHome(activity, tab);
                break;
            }
            default: {
                int tab = !UIHelper.isABTestModel() ? 1 : 0;
                callback.owner.openHome(activity, tab);
                break;
            }
        }
    }
}

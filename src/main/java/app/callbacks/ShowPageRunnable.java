/*
 * Runnable that opens the home view of the page held in the thread settings, using the stored
 * activity.
 */
package app.callbacks;

import android.app.Activity;

import app.audio.ThreadSettings;

import com.galtavik.happy.utility.UIHelper;

public final class ShowPageRunnable implements Runnable {
    public final int action;
    public final ThreadSettings settings;
    public final Activity activity;

    public ShowPageRunnable(ThreadSettings ts, Activity a, int i) {
        this.action = i;
        this.settings = ts;
        this.activity = a;
    }

    @Override
    public final void run() {
        // Both branches do the same thing: mode is 1 when UIHelper.isABTestModel() is false and 0
        // when it is true.
        switch (action) {
            case 0:
                {
                    int mode = !UIHelper.isABTestModel() ? 1 : 0;
                    ((EmbeddedWebPage) settings.page).openHome(activity, mode);
                    return;
                }
            default:
                {
                    int mode = !UIHelper.isABTestModel() ? 1 : 0;
                    ((EmbeddedWebPage) settings.page).openHome(activity, mode);
                    return;
                }
        }
    }
}

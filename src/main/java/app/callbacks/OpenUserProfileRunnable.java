/*
 * Runnable that records a profile click for the stored user id and then opens that user's detail
 * screen from the stored activity.
 */
package app.callbacks;

import android.app.Activity;

import app.analytics.EventTracker;

import com.galtavik.happy.module.mine.MiUserDetailActivity;

public final class OpenUserProfileRunnable implements Runnable {
    public final int action;
    public final String userId;
    public final Activity activity;

    public OpenUserProfileRunnable(Activity activity, String userId, int i) {
        this.action = i;
        this.userId = userId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each action value takes the same path with the same fixed source labels, so action has
        // no effect on what happens.
        switch (action) {
            case 0:
                String uid = this.userId;
                EventTracker.trackProfileClick(uid);
                MiUserDetailActivity.launch(this.activity, uid, "activity_page", "activity_list");
                return;
            default:
                String userId = this.userId;
                EventTracker.trackProfileClick(userId);
                MiUserDetailActivity.launch(this.activity, userId, "activity_page", "activity_list");
                return;
        }
    }
}

/*
 * Runs one page action chosen by kind. Kind 0 loads the ActivityPageActivity.buildUrl result for
 * the value into the page's web layout. Any other kind records a profile click for the value and
 * opens that user's detail screen from the activity page.
 */
package app.page;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.activities.pages.ActivityPageActivity;
import com.galtavik.happy.module.mine.MiUserDetailActivity;

import app.analytics.EventTracker;
import app.databinding.ChatHeaderWebBinding;

public final class PageUrlTask implements Runnable {
    public final int kind;
    public final ActivityPageActivity activity;
    // Page url for kind 0, user id otherwise.
    public final String value;

    public PageUrlTask(ActivityPageActivity activity, String value, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        String value = this.value;
        MiVideoChatActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ((ChatHeaderWebBinding) activity.binding).webLayout.loadUrl(ActivityPageActivity.buildUrl(value));
                return;
            default:
                // The click is recorded before the detail screen opens.
                EventTracker.trackProfileClick(value);
                MiUserDetailActivity.launch(activity, value, "activity_page", "activity_list");
                return;
        }
    }
}

/*
 * Handles a retry tap by calling startLoad. Unlike PageHideRetryClickListener, it leaves the empty
 * view as it is.
 */
package app.page;

import android.view.View;

import com.galtavik.happy.module.activities.pages.ActivityPageActivity;

public final class PageRetryClickListener implements View.OnClickListener {
    public final ActivityPageActivity activity;

    public PageRetryClickListener(ActivityPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startLoad();
    }
}

/*
 * Handles a retry tap by hiding the page's empty view and then restarting the load through
 * ActivityPageActivity.startLoad.
 */
package app.page;

import android.view.View;

import com.galtavik.happy.module.activities.pages.ActivityPageActivity;

import app.databinding.ChatHeaderWebBinding;

public final class PageHideRetryClickListener implements View.OnClickListener {
    public final ActivityPageActivity activity;

    public PageHideRetryClickListener(ActivityPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityPageActivity activity = this.activity;
        ((ChatHeaderWebBinding) activity.binding).emptyView.setVisibility(View.GONE);
        activity.startLoad();
    }
}

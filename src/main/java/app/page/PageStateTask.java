/*
 * Runs one page action chosen by kind. Kind 0 shows the empty view's no-network or load-failed
 * state, and kind 2 finishes the activity. Kind 1 and any other value open NewHomeActivity with
 * tab index extras without finishing the page.
 */
package app.page;

import android.content.Intent;

import com.galtavik.happy.module.activities.pages.ActivityPageActivity;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.ChatHeaderWebBinding;

public final class PageStateTask implements Runnable {
    public final int kind;
    public final ActivityPageActivity activity;

    public PageStateTask(ActivityPageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityPageActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // With no binding, kind 0 shows nothing.
                if (activity.binding != null) {
                    // Offline shows the no-network state. Online means the page itself failed, so
                    // it shows load-failed.
                    if (!AppUtils.isNetworkAvailable(activity)) {
                        ((ChatHeaderWebBinding) activity.binding).emptyView.showNoNetWork();
                    } else {
                        ((ChatHeaderWebBinding) activity.binding).emptyView.showLoadFail();
                    }
                }
                return;
            case 1: {
                // The first tab index is 0 under the AB test model and 1 otherwise. The second and
                // third indexes are always 0.
                int firstTab = !UIHelper.isABTestModel() ? 1 : 0;
                Intent intent = new Intent(activity, NewHomeActivity.class);
                intent.putExtra("first_tab_index", firstTab);
                intent.putExtra("second_tab_index", 0);
                intent.putExtra("third_tab_index", 0);
                activity.startActivity(intent);
                return;
            }
            case 2:
                activity.finish();
                return;
            // This is identical to kind 1, so any unknown kind also opens home.
            default: {
                int firstTab = !UIHelper.isABTestModel() ? 1 : 0;
                Intent intent = new Intent(activity, NewHomeActivity.class);
                intent.putExtra("first_tab_index", firstTab);
                intent.putExtra("second_tab_index", 0);
                intent.putExtra("third_tab_index", 0);
                activity.startActivity(intent);
                return;
            }
        }
    }
}

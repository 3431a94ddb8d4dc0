package app.callbacks;

import android.app.Activity;

import app.databinding.ActivityWebBinding;
import app.page.PageListener;

import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

/**
 * The JS bridge listener of an embedded campaign page (EmbeddedWebPage), as WebViewCallback is the
 * result page's: closing releases the page, the jumps open a home tab or a user's profile, a load
 * error shows the empty view's failed state. The bridge may call off the main thread, so each call
 * posts to the UI thread, and nothing is posted while the activity is going away.
 */
public final class EmbeddedPageListener implements PageListener {
    public final EmbeddedWebPage page;
    public final Activity activity;
    public final ActivityWebBinding binding;

    public EmbeddedPageListener(EmbeddedWebPage page, Activity activity, ActivityWebBinding binding) {
        this.page = page;
        this.activity = activity;
        this.binding = binding;
    }

    private void post(Runnable action) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(action);
        }
    }

    @Override
    public void close() {
        post(page::release);
    }

    @Override
    public void onJumpOnlineUser() {
        post(() -> page.openHome(activity, !UIHelper.isABTestModel() ? 1 : 0));
    }

    @Override
    public void onJumpMain() {
        post(() -> page.openHome(activity, !UIHelper.isABTestModel() ? 1 : 0));
    }

    @Override
    public void onEventDetails(String json) {
    }

    @Override
    public void onJumpPersonDetail(String userId) {
        post(new OpenUserProfileRunnable(activity, userId, 1));
    }

    @Override
    public void onLoadError() {
        post(() -> {
            if (!AppUtils.isNetworkAvailable(activity)) {
                binding.emptyView.showNoNetWork();
            } else {
                binding.emptyView.showLoadFail();
            }
        });
    }

    @Override
    public void onEventLogged() {
    }
}

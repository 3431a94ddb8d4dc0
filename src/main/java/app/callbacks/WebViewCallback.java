/*
 * Receives page and script events for the embedded result page and turns them into UI work. A
 * finished load saves showBalanceEntry, brings the hidden page to the front and shows it. Load
 * errors switch the empty view to a no-network or a load-failure state. Script requests to close,
 * jump or show details are posted to the UI thread only while the activity is neither finishing
 * nor destroyed.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtavik.happy.utility.AppUtils;

import app.activity.ActivityConfig;
import app.analytics.EventTracker;
import app.billing.webview.WebViewTask;
import app.databinding.AbstractWebPageBinding;
import app.gamecenter.ErrorInfo;
import app.gamecenter.GameWebListener;
import app.page.PageListener;
import app.ui.UiTask;

public final class WebViewCallback implements PageListener, GameWebListener {
    public final ResultPageLifecycle owner;
    public final Activity activity;
    public final ConstraintLayout container;
    public final AbstractWebPageBinding binding;

    public WebViewCallback(ResultPageLifecycle owner, Activity activity, ConstraintLayout container, AbstractWebPageBinding binding) {
        this.owner = owner;
        this.activity = activity;
        this.container = container;
        this.binding = binding;
    }

    @Override
    public void onPageFinished(final String url) {
        ActivityConfig pageState = owner.pageState;
        // Saving the flag means the next attach of a type 1 entry opens the result page without
        // loading this web page again.
        pageState.showBalanceEntry = true;
        ActivityConfig.saveConfig(pageState);
        container.bringChildToFront(binding.getRoot());
        binding.getRoot().setVisibility(View.VISIBLE);
        EventTracker.sendEvent("event_activity_publish_show", EventTracker.createBaseParams());
    }

    @Override
    public void onPageStarted(String url) {

    }

    @Override
    public void onPageError(final ErrorInfo error) {
        final boolean hasNet = AppUtils.isNetworkAvailable(activity);
        if (!hasNet) {
            binding.emptyView.showNoNetWork();
        } else {
            binding.emptyView.showLoadFail();
        }
    }

    @Override
    public void close() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The guard stops tasks from being posted to an activity that is going away; every
            // posting method below repeats it.
            activity.runOnUiThread(new WebViewTask(this, 15));
        }
    }

    @Override
    public void onJumpMain() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Actions 0 and 1 both lead ToggleRunnable to open home with the same tab choice.
            activity.runOnUiThread(new ToggleRunnable(this, activity, 0));
        }
    }

    @Override
    public void onJumpOnlineUser() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new ToggleRunnable(this, activity, 1));
        }
    }

    @Override
    public void onJumpPersonDetail(final String userId) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The userId is passed on to OpenUserProfileRunnable with mode 1.
            activity.runOnUiThread(new OpenUserProfileRunnable(activity, userId, 1));
        }
    }

    @Override
    public void onLoadError() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new UiTask(activity, binding, 6));
        }
    }

    @Override
    public void onEventDetails(final String event) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The event string is not passed on; the task gets only this callback and the
            // container.
            activity.runOnUiThread(new UiTask(this, container, 7));
        }
    }

    @Override
    public void onEventLogged() {
    }

    /**
     * Sets the same fields as the first constructor, with the parameters in another order; the
     * controller uses this form for the web view client and the first form for the JavaScript
     * bridge.
     */
    public WebViewCallback(ResultPageLifecycle owner, ConstraintLayout container, AbstractWebPageBinding binding, Activity activity) {
        this.owner = owner;
        this.container = container;
        this.binding = binding;
        this.activity = activity;
    }
}

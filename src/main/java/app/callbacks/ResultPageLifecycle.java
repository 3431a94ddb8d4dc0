/*
 * Holds the embedded result page and ties it to the home activity's lifecycle. Pausing or resuming
 * NewHomeActivity pauses or resumes the page's WebView, and destroying it releases the page;
 * events from other activities are ignored.
 */
package app.callbacks;

import android.app.Activity;

import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.utility.UIHelper;

import app.activity.ActivityConfig;
import app.databinding.AbstractWebPageBinding;
import app.gamecenter.GameBridge;

public final class ResultPageLifecycle extends BasePage {

    public final ActivityConfig pageState;

    public ResultPageLifecycle(ActivityConfig pageState) {
        this.pageState = pageState;
    }

    @Override
    public final void release() {
        super.release();
        if (binding != null && container != null) {
            final AbstractWebPageBinding bind = (AbstractWebPageBinding) binding;
            GameBridge[] bridges = {jsBridge};
            UIHelper.fixWebViewLeak(bind.webView, bind.refreshLayout, bridges);
            container.removeView(((AbstractWebPageBinding) binding).getRoot());
            container = null;
            binding = null;
            lifecycleCallbacks = null;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (!(activity instanceof NewHomeActivity)) {
            return;
        }
        release();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (!(activity instanceof NewHomeActivity)) {
            return;
        }
        ((AbstractWebPageBinding) binding).webView.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (!(activity instanceof NewHomeActivity)) {
            return;
        }
        ((AbstractWebPageBinding) binding).webView.onResume();
    }
}

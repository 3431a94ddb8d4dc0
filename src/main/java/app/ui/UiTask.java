package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.utility.AppUtils;

import app.analytics.EventTracker;
import app.analytics.params.EventParams;
import app.callbacks.WebViewCallback;
import app.databinding.AbstractWebPageBinding;

/**
 * Web-page work posted to the UI thread. Kind 6 shows a failed load on the page's empty view, 7
 * brings the page (the callback's binding) to the front of its container and shows it, and any
 * other kind (16) reports a page error.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public UiTask(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public UiTask(Object value, int kind) {
        this(null, value, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                EmptyView emptyView = ((AbstractWebPageBinding) value).emptyView;
                if (!AppUtils.isNetworkAvailable((Activity) target)) {
                    emptyView.showNoNetWork();
                } else {
                    emptyView.showLoadFail();
                }
                return;
            }
            case 7: {
                View page = ((WebViewCallback) target).binding.getRoot();
                ((ViewGroup) value).bringChildToFront(page);
                page.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                EventParams params = EventTracker.createBaseParams();
                params.put("reason", String.valueOf(value));
                EventTracker.sendEvent("event_page_error", params);
            }
        }
    }
}

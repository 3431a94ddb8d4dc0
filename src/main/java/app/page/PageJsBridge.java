/*
 * Acts as the JavaScript bridge for a web page. Each @JavascriptInterface method forwards to the
 * current PageListener, and release() drops that listener so later navigation calls do nothing.
 * logEvent parses a "key:value;key:value" string into extra parameters, adds them to the base
 * event parameters, sends the event, and then notifies the listener if one is still set.
 */
package app.page;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.analytics.EventTracker;
import app.gamecenter.GameBridge;
import app.analytics.params.EventParams;

import java.util.HashMap;

public final class PageJsBridge implements GameBridge {
    public PageListener listener;

    public PageJsBridge(PageListener listener) {
        this.listener = listener;
    }

    @Override
    public final void release() {
        this.listener = null;
    }

    @JavascriptInterface
    public void closePager() {
        // The listener is read into a local once, so a release between the check and the call
        // cannot null it.
        PageListener listener = this.listener;
        if (listener != null) {
            listener.close();
        }
    }

    @JavascriptInterface
    public void jumpOnlineUser() {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onJumpOnlineUser();
        }
    }

    @JavascriptInterface
    public void jumpMain() {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onJumpMain();
        }
    }

    @JavascriptInterface
    public void enterEventDetails(String eventId) {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onEventDetails(eventId);
        }
    }

    @JavascriptInterface
    public void jumpPersonDetail(String accountId) {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onJumpPersonDetail(accountId);
        }
    }

    @JavascriptInterface
    public void loadError() {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onLoadError();
        }
    }

    @JavascriptInterface
    public void logEvent(String eventName, String params) {
        HashMap<String, String> param = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(params)) {
                // Example: "a:1;b:2:3;c" yields only a=1, because "b:2:3" splits into three parts
                // and "c" into one, and both are skipped. A repeated key keeps its last value.
                String[] arrays = params.split(";");
                if (arrays.length > 0) {
                    for (String array : arrays) {
                        String[] parts = array.split(":");
                        if (parts.length == 2) {
                            param.put(parts[0], parts[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // The event is still sent after release, because release only clears the listener.
        EventParams base = EventTracker.createBaseParams();
        base.putAll(param);
        EventTracker.sendEvent(eventName, base);
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onEventLogged();
        }
    }
}

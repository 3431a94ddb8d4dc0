/*
 * Object exposed to the lobby page's JavaScript: each method forwards to the GameHost when one is
 * set, and release or a null host turns them into no-ops, with getAccountInfo then returning a
 * default account as JSON.
 */
package app.gamecenter;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.analytics.EventTracker;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.analytics.params.EventParams;

public final class JsBridge implements GameBridge {

    public GameHost host;

    public JsBridge(GameHost host) {
        this.host = host;
    }

    @Override
    public void release() {
        host = null;
    }

    @JavascriptInterface
    public String getAccountInfo() {
        // Serializes with a default Gson, so null fields are left out of the JSON.
        if (host != null)
            return new Gson().toJson(host.getAccountInfo());
        else
            return new Gson().toJson(new AccountInfo());
    }

    @JavascriptInterface
    public void injectAccountInfo() {
        if (host != null)
            host.injectAccountInfo();
    }

    @JavascriptInterface
    public void logEvent(String eventName, String eventParams) {
        Map<String, Object> params = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(eventParams)) {
                // Parses "key:value" pairs split by ";", e.g. "level:3;mode:pvp" gives level="3"
                // and mode="pvp"; pieces with no colon or more than one, like "a:b:c", are
                // dropped. Values stay strings, and the event is still sent with the base
                // parameters when parsing yields nothing.
                String[] split = eventParams.split(";");
                if (split.length > 0) {
                    for (String item : split) {
                        String[] items = item.split(":");
                        if (items.length == 2) {
                            params.put(items[0], items[1]);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        EventParams eventParam = EventTracker.createBaseParams();
        eventParam.putAll(params);
        EventTracker.sendEvent(eventName, eventParam);
    }

    @JavascriptInterface
    public void showBillingPage() {
        if (host != null)
            host.showBillingPage();
    }

    @JavascriptInterface
    public void startGame(String url, boolean isLandscape) {
        // The shorter overloads fill in title "title", game key "test" and, for this one,
        // needLogin true.
        if (host != null)
            host.startGame(url, "title", "test", true);
    }

    @JavascriptInterface
    public void startGame(String url, boolean isLandscape, String title, boolean needLogin) {
        if (host != null)
            host.startGame(url, title, "test", needLogin);
    }

    @JavascriptInterface
    public void startGame(String url, boolean isLandscape, String title, boolean needLogin, String gameAppKey) {
        if (host != null)
            host.startGame(url, title, gameAppKey, needLogin);
    }
}

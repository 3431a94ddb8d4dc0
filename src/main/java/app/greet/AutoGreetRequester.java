/*
 * Starts the auto-greet list request only for non-anchor sessions with the
 * need_show_greet_anchor_function config flag on; otherwise it calls onGreetSkipped right away, so
 * the target still hears back without any request.
 */
package app.greet;

import com.galtavik.happy.module.api.ApiHelper;

import app.account2.SessionManager;
import com.trello.rxlifecycle2.LifecycleTransformer;
import app.prefs.ConfigPreferences;

public abstract class AutoGreetRequester {
    public static void requestGreet(LifecycleTransformer request, String receiveUid, GreetCallback target) {
        if (!SessionManager.isAnchor()
                && ConfigPreferences.getInstance().getBooleanValue("need_show_greet_anchor_function")) {
            ApiHelper.requestAutoGreetList(request, receiveUid, new AutoGreetCallback(target));
        } else {
            target.onGreetSkipped();
        }
    }
}

/*
 * Holds the views, web clients and lifecycle registration of a web page shown inside a host
 * activity, and gives subclasses a shared teardown. A subclass fills the public fields while
 * attaching. release unregisters the lifecycle callbacks from the application and clears the back
 * references held by the duration tracker and the two web clients. openHome requests the home
 * activity and then releases the page.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.account2.SessionManager;
import app.gamecenter.GameChromeClient;
import app.gamecenter.GameWebViewClient;
import app.page.PageDurationTracker;
import app.page.PageJsBridge;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.utility.LocaleManager;

public abstract class BasePage {

    public ViewGroup container;
    public ViewDataBinding binding;
    public PageDurationTracker perfTracker;
    public PageJsBridge jsBridge;
    public com.google.firebase.messaging.k_2 lifecycleCallbacks;
    public GameWebViewClient webCallback;
    public GameChromeClient errorCallback;

    // Loads the page with platform, user id and language appended as query parameters.
    public static void loadUrl(WebView targetView, String rawUrl) {

        // Parameters are appended after a literal '?', so rawUrl must not already carry a query,
        // and the values are not encoded; a raw url ending in /game becomes
        // /game?plat=android&jid=42&lang=en for user 42 in English.
        StringBuilder context = new StringBuilder();

        context.append(rawUrl);
        context.append("?plat=android");
        context.append("&jid=");
        context.append(SessionManager.getJid());
        context.append("&lang=");
        context.append(LocaleManager.getInstance().getCurrentLocale().getLanguage());

        String url = context.toString();

        targetView.loadUrl(url);
    }

    public void release() {

        // Each field is checked because release can run before a subclass has set it, or again
        // after an earlier release.
        if (lifecycleCallbacks != null) {
            MiApp.instance.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        if (perfTracker != null) {
            perfTracker.activity = null;
        }

        if (webCallback != null) {
            webCallback.listener = null;
        }

        if (errorCallback != null) {
            errorCallback.listener = null;
        }
    }

    public abstract void onActivityDestroyed(Activity activity);

    public abstract void onActivityPaused(Activity activity);

    public abstract void onActivityResumed(Activity activity);

    public final void openHome(Context context, int position) {

        Intent caller = new Intent(context, NewHomeActivity.class);

        // The home activity receives the chosen first tab, with the second and third tab indices
        // reset to 0.
        caller.putExtra("first_tab_index", position);
        caller.putExtra("second_tab_index", 0);
        caller.putExtra("third_tab_index", 0);

        context.startActivity(caller);
        // Release comes after startActivity, so the page's views stay in place until the home
        // activity has been requested.
        release();
    }
}

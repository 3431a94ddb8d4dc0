/*
 * Shows a web page as an overlay inside a host activity's view group and tears it down with the
 * home activity. attach inflates the layout hidden, sets up the header, the web clients and a
 * JavaScript bridge, loads the url and registers for application lifecycle events; show then
 * brings the layout to the front and makes it visible. The attached and pendingShow flags let
 * attach run once per build and make a later show rebuild the page. release undoes attach,
 * removing the root from the container and dropping the references.
 */
package app.callbacks;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.audio.ThreadSettings;
import app.click.ClickHandler;
import app.databinding.ActivityWebBinding;
import app.gamecenter.GameChromeClient;
import app.gamecenter.GameWebViewClient;
import app.page.PageDurationTracker;
import app.page.PageJsBridge;
import web.WebViewSetup;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.chat.header.ActivityViewHeader;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.SwitchDelegate;
import com.galtavik.happy.utility.UIHelper;

import java.util.LinkedHashMap;

public final class EmbeddedWebPage extends BasePage {
    /**
     * Added to ProxyHandler in attach and removed again in release.
     */
    public PageReleaseCallback dialogListener;

    /**
     * Set by attach and cleared by show; while true, further attach calls return at once.
     */
    public boolean attached;
    /**
     * Set once the page has been shown, so the next show rebuilds it from scratch.
     */
    public boolean pendingShow;

    @Override
    public final void release() {
        // The base cleanup runs first, so the lifecycle callbacks are unregistered before the
        // field is nulled below.
        super.release();
        if (dialogListener != null) {
            ProxyHandler.getInstance().removeItem(dialogListener);
        }
        // After an earlier release both are null, so a repeated release skips the view cleanup.
        if (binding != null && container != null) {
            ActivityWebBinding ab = (ActivityWebBinding) binding;
            UIHelper.fixWebViewLeak(ab.webView, ab.refreshLayout, jsBridge);
            container.removeView(ab.getRoot());
            container = null;
            binding = null;
            lifecycleCallbacks = null;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Events from other activities are ignored; only the home activity's destruction ends the
        // page.
        if (activity instanceof NewHomeActivity)
            release();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // binding is set whenever these callbacks are registered, since attach registers them last
        // and release unregisters them before nulling binding.
        if (activity instanceof NewHomeActivity) {
            ((ActivityWebBinding) binding).webView.onPause();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (activity instanceof NewHomeActivity) {
            ((ActivityWebBinding) binding).webView.onResume();
        }
    }

    /**
     * Returns early for a null group, a group outside an activity or a build that is already
     * attached. An empty url shows a load-failed toast and releases, and an exception from loadUrl
     * also releases; in both cases binding ends null, which show checks.
     */
    public final void attach(ViewGroup group, String str, String targetName) {

        if (group == null) {
            return;
        }

        Activity activity = UIHelper.getActivityFromView(group);
        if (activity == null) {
            return;
        }

        if (attached) {
            return;
        }

        container = group;
        attached = true;

        // Inflated without attaching; the root is added to the group only after the url load has
        // been started.
        binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.view_activity_page, group, false);
        perfTracker = new PageDurationTracker(activity);

        dialogListener = new PageReleaseCallback(this);
        ProxyHandler.getInstance().addItem(dialogListener);

        ActivityWebBinding ab = (ActivityWebBinding) binding;
        UIHelper.fixStatusBar2(ab.bottomSpacer);
        UIHelper.fixStatusBar(ab.spacer);
        UIHelper.fixStatusBar(ab.header);

        ActivityViewHeader header = ab.header;
        header.setTargetName(targetName);
        header.setOnBackPressedListener(new ClickHandler(this, 21));

        Drawable drawable = MiApp.instance.getResources().getDrawable(2131232033);
        // In right-to-left layouts the drawable mirrors itself.
        if (UIHelper.isRTL(activity) && drawable != null)
            drawable.setAutoMirrored(true);
        ab.image.setImageDrawable(drawable);

        if (TextUtils.isEmpty(str)) {
            Toast.makeText(MiApp.instance, R.string.load_failed, Toast.LENGTH_SHORT).show();
            release();
            return;
        }

        WebView webView = ab.webView;
        if (perfTracker != null) {
            perfTracker.tag = webView.getSettings().getUserAgentString();
        }

        EmbeddedPageListener threadSettings = new EmbeddedPageListener(this, activity, ab);
        DatabaseHolder cancelListener = new DatabaseHolder(this, ab, 0);
        jsBridge = new PageJsBridge(threadSettings);

        // The map pairs the name jsInteractive with the bridge for WebViewSetup.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("jsInteractive", jsBridge);
        webCallback = new GameWebViewClient(cancelListener);
        // The chrome client is also kept in errorCallback, so the base release can clear its
        // listener.
        WebViewSetup.setup(webView, linkedHashMap, errorCallback = new GameChromeClient(new SwitchDelegate(ab, 20)), webCallback);
        WebView webView2 = ab.webView;
        // -1 as an ARGB int is opaque white.
        webView2.setBackgroundColor(-1);

        try {
            loadUrl(webView2, str);
        } catch (Exception e) {
            e.printStackTrace();
            release();
            return;
        }

        PageDurationTracker tracker = perfTracker;
        tracker.getClass();
        // Timing starts once loadUrl has returned, so it covers the page load from the request
        // onward.
        tracker.startTimeNanos = System.nanoTime();

        ((ActivityWebBinding) binding).image.setOnClickListener(new ReloadClickListener(this, str, 0));
        ((ActivityWebBinding) binding).emptyView.setListener(new ReloadClickListener(this, str, 1));

        ((ActivityWebBinding) binding).getRoot().setVisibility(View.INVISIBLE);
        ((ActivityWebBinding) binding).getRoot().setElevation(AppUtils.dpToPx(MiApp.instance, 10));
        // The root is added invisible with a 10 dp elevation, so it draws above its siblings once
        // show reveals it.
        group.addView(((ActivityWebBinding) binding).getRoot());

        // Registered last, so lifecycle events reach this page only once the layout is in the
        // group.
        lifecycleCallbacks = new com.google.firebase.messaging.k_2(this, 4);
        MiApp.instance.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Relies on binding from an earlier attach. If the rebuild's attach returns early, show returns
     * without showing anything.
     */
    public final void show(ViewGroup group, String str, String str2) {
        // A page that was shown before is rebuilt from scratch.
        if (pendingShow) {
            release();
            attach(group, str, str2);
            if (binding == null) {
                attached = false;
                return;
            }
        }

        // Clearing attached lets the next show's rebuild attach again.
        attached = false;
        pendingShow = true;
        group.bringChildToFront(((ActivityWebBinding) binding).getRoot());
        ((ActivityWebBinding) binding).getRoot().setVisibility(View.VISIBLE);
    }
}

/*
 * Hosts a full-screen web page whose address comes from the launching intent, adding platform,
 * session id and language to it, and reacts to callbacks from the page and its web clients.
 * initViews reads the intent, wires a PageJsBridge under the name jsInteractive plus the game web
 * and chrome clients into the WebView, then starts the load, and onNewIntent runs that setup
 * again. Page callbacks feed a PageDurationTracker with start, finish and close events, and post
 * navigation tasks to the UI thread. onDestroy unregisters from ProxyHandler and clears the back
 * references the helpers hold to this activity.
 */
package com.galtavik.happy.module.activities.pages;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.dialog.DialogCallback;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.LocaleManager;
import com.galtavik.happy.utility.UIHelper;

import app.gamecenter.ErrorInfo;
import app.gamecenter.GameBridge;
import app.gamecenter.GameChromeClient;
import app.gamecenter.GameWebListener;
import app.gamecenter.GameWebViewClient;

import app.chat.util.DispatchHolder;

import java.util.LinkedHashMap;

import app.databinding.ChatHeaderWebBinding;

import app.account2.SessionManager;

import app.page.PageDurationTracker;
import app.page.PageHideRetryClickListener;
import app.page.PageJsBridge;
import app.page.PageListener;
import app.page.PageRetryClickListener;
import app.page.PageStateTask;
import app.page.PageUrlTask;

import v3.WebViewHelper;

public class ActivityPageActivity extends MiVideoChatActivity<ChatHeaderWebBinding> implements DialogCallback, PageListener, GameWebListener {
    public static final int DEFAULT_INDEX = 0;

    public String targetUrl = null;
    public PageJsBridge jsInteractiveBridge = null;
    public GameWebViewClient webViewClient;
    public GameChromeClient webChromeClient;
    public PageDurationTracker loadTimer;

    /**
     * Appends the query with a literal '?', so a target of /promo with jid abc and language fr
     * becomes /promo?plat=android&jid=abc&lang=fr; jid and language are read at call time, so
     * every load uses the current values.
     */
    public static String buildUrl(String targetUrl) {
        return targetUrl + "?plat=android&jid=" + SessionManager.getJid() + "&lang=" + LocaleManager
                .getInstance().getCurrentLocale().getLanguage();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_activity_page;
    }

    @Override
    public final String getOrigin() {
        return "activity_list";
    }

    @Override
    public final void initViews() {
        loadTimer = new PageDurationTracker(this);
        ProxyHandler.getInstance().addItem(this);
        UIHelper.fixStatusBar2(binding.viewEmpty);
        UIHelper.fixStatusBar(binding.emptyHeadView);
        UIHelper.fixStatusBar(binding.head);
        Intent intent = getIntent();
        // Extras are read inside try, so a failure leaves targetUrl as it was and the empty check
        // below decides what happens.
        try {
            targetUrl = intent.getStringExtra("target_url");
            String targetTitle = intent.getStringExtra("target_title");
            binding.head.setTargetName(targetTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or missing URL ends the activity before any WebView setup, which is why
        // onDestroy has to tolerate null clients.
        if (TextUtils.isEmpty(targetUrl)) {
            Toast.makeText(getApplicationContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        WebView webView = binding.webLayout;
        jsInteractiveBridge = new PageJsBridge(this);
        // The map is handed to WebViewHelper so page script can reach the bridge under the name
        // jsInteractive.
        LinkedHashMap<String, Object> additionalJavascriptInterfaces = new LinkedHashMap<>();
        additionalJavascriptInterfaces.put("jsInteractive", jsInteractiveBridge);
        webViewClient = new GameWebViewClient(this);
        webChromeClient = new GameChromeClient(new DispatchHolder(this, 15));
        WebViewHelper.initWebView(webView, additionalJavascriptInterfaces, webChromeClient, webViewClient);
        webView.setBackgroundColor(Color.WHITE);
        startLoad();
        Drawable drawable = getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24px);
        // Auto-mirroring makes the left arrow point the other way in right-to-left layouts.
        if (UIHelper.isRTL(this)) {
            if (drawable != null) {
                drawable.setAutoMirrored(true);
            }
        }
        binding.gameView.setImageDrawable(drawable);
        binding.gameView.setOnClickListener(new PageRetryClickListener(this));
        binding.emptyView.setListener(new PageHideRetryClickListener(this));
    }

    public final void startLoad() {
        binding.webLayout.loadUrl(buildUrl(targetUrl));
        // The start time is stamped after loadUrl is issued; the tracker's render, open and close
        // reports come later from onPageStarted, onPageFinished and onEventLogged.
        loadTimer.startTimeNanos = System.nanoTime();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ProxyHandler.getInstance().removeItem(this);
        // Clearing these references means the tracker and web clients no longer reach this
        // activity if they deliver anything after destruction.
        if (loadTimer != null) {
            loadTimer.activity = null;
        }
        if (webViewClient != null) {
            webViewClient.listener = null;
        }
        if (webChromeClient != null) {
            webChromeClient.listener = null;
        }
        if (binding == null) {
            return;
        }
        UIHelper.fixWebViewLeak(binding.webLayout, binding.swipeRefreshLayout,
                                new GameBridge[]{jsInteractiveBridge});
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because initViews reads the extras through getIntent; the
        // whole setup, including a new ProxyHandler registration and new bridge and clients, runs
        // again for the new URL.
        setIntent(intent);
        initViews();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (binding != null) {
            binding.webLayout.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding != null) {
            binding.webLayout.onResume();
        }
    }

    /** ProxyHandler tells every registered page when the user gets blocked: the page closes. */
    @Override
    public final void onAction() {
        finish();
    }

    @Override
    public final void onJumpMain() {
        // Navigation callbacks go through runOnUiThread, so each task runs on the UI thread
        // whichever thread delivers the callback; the integer selects the task's action.
        runOnUiThread(new PageStateTask(this, 1));
    }

    @Override
    public final void onJumpPersonDetail(String jid) {
        runOnUiThread(new PageUrlTask(this, jid, 1));
    }

    @Override
    public final void onJumpOnlineUser() {
        runOnUiThread(new PageStateTask(this, 3));
    }

    @Override
    public final void close() {
        runOnUiThread(new PageStateTask(this, 2));
    }

    @Override
    public final void onEventLogged() {
        loadTimer.reportClose();
    }

    @Override
    public final void onEventDetails(String data) {
        runOnUiThread(new PageUrlTask(this, data, 0));
    }

    @Override
    public final void onPageStarted(String url) {
        loadTimer.reportRender();
    }

    @Override
    public final void onPageFinished(String url) {
        loadTimer.reportOpen();
    }

    @Override
    public final void onPageError(ErrorInfo errorInfo) {
        errorInfo.toString();
        if (binding != null) {
            // The empty view shows the no-network state when the device reports no connection, and
            // the generic load-failure state otherwise.
            if (!AppUtils.isNetworkAvailable(this)) {
                binding.emptyView.showNoNetWork();
            } else {
                binding.emptyView.showLoadFail();
            }
        }
    }

    @Override
    public final void onLoadError() {
        runOnUiThread(new PageStateTask(ActivityPageActivity.this, 0));
    }
}

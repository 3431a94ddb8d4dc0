/*
 * Hosts a web-based game in a WebView and links it to the app's account and billing. initViews
 * copies the launch extras into the GameCenterViewModel and closes the screen when a required
 * value is missing. It then exposes two bridge objects to the page and loads the game URL;
 * onNewIntent repeats the whole set-up with the new intent. On each page start, onPageStarted
 * decides whether the GameCenter bridge gets this activity as its host, and account changes, pause
 * and resume are passed to the page as JavaScript calls. onDestroy undoes the registrations made
 * in initViews and detaches the web clients.
 */
package com.galtavik.happy.module.game;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.CoinDataObserver;
import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;
import com.galtavik.happy.module.dialog.DialogCallback;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.utility.UIHelper;

import app.zalrarix.ActionDispatcher;
import androidx.lifecycle.ViewModelProvider;
import app.account2.AccountInfoListener;
import app.account2.SessionManager;
import app.databinding.WebPageBinding3;
import app.executor.TaskRunnable;
import app.gamecenter.AccountInfo;
import app.gamecenter.GameActivityBridge;
import app.gamecenter.GameCenterViewModel;
import app.gamecenter.GameChromeClient;
import app.gamecenter.GameHost;
import app.gamecenter.GameRetryListener;
import app.gamecenter.GameWebListener;
import app.gamecenter.GameWebViewClient;
import app.gamecenter.JsBridge;
import app.gamecenter.ErrorInfo;

import web.WebViewSetup;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Implements GameHost for the JavaScript bridge, GameWebListener for page-load events and
 * AccountInfoListener so account changes reach the page.
 */
public class MiGameActivity extends MiVideoChatActivity<WebPageBinding3> implements GameHost, GameWebListener, DialogCallback, AccountInfoListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Exposed to the page as "GameCenter"; its host is reassigned on every page start, so it is
     * null while the page is on a host other than the game URL's.
     */
    public JsBridge gameCenterBridge = null;
    /**
     * Exposed to the page as "InGame"; it holds a direct reference to this activity and is handed
     * to fixWebViewLeak in onDestroy.
     */
    public GameActivityBridge inGameBridge = null;
    public GameCenterViewModel viewModel;
    /**
     * Kept as a field so onDestroy can clear the listener it holds; the same goes for
     * jsPaymentCallback.
     */
    public GameWebViewClient jsBridgeCallback;
    public GameChromeClient jsPaymentCallback;

    public MiGameActivity() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    public final void onAction() {
        finish();
    }

    @Override
    public final void initViews() {
        // Removed again in onDestroy; because onNewIntent re-runs this method, the registration
        // here and the SessionManager one below are made again for each new intent.
        ProxyHandler.getInstance().addItem(this);
        viewModel = new ViewModelProvider(this).get(GameCenterViewModel.class);
        viewModel.nameData.observe(this, new CoinDataObserver(this, 7));
        UIHelper.fixStatusBar(binding.footerHead);
        UIHelper.fixStatusBar(binding.headerView);
        UIHelper.fixStatusBar(binding.chatHeader);
        SessionManager.getInstance().addAccountInfoListener(this);

        binding.refreshLayout.setEnabled(true);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(new ActionDispatcher(this, 23));
        // The spinner stays on until onPageFinished turns it off.
        binding.refreshLayout.setRefreshing(true);

        Intent in = getIntent();
        // Each of the three try blocks stands alone, so a failure in one still lets the others
        // run. For example, if accountData holds null, this block throws at setLanguage after the
        // URL is stored but before the name is, and the check below then closes the screen.
        try {
            String url = in.getStringExtra("target_url");
            viewModel.avatarData.setValue(url);

            AccountInfo accountInfo = viewModel.accountData.getValue();
            String language = in.getStringExtra("language");
            accountInfo.setLanguage(language);

            String jid = in.getStringExtra("jid");
            accountInfo.setJid(jid);

            String server = in.getStringExtra("server");
            accountInfo.setServer(server);

            // The daylight flag is false, so the standard-time short name of the device zone is
            // sent all year.
            String timeZoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            accountInfo.setTimeZone(timeZoneName);

            // Written back after the in-place edits so that observers of accountData are notified.
            viewModel.accountData.setValue(accountInfo);

            String name = in.getStringExtra("name");
            viewModel.errorData.setValue(name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AccountInfo accountInfo = viewModel.accountData.getValue();
            // The token is read in its own block so that a failure here does not undo the values
            // stored above.
            String gameToken = in.getStringExtra("game_token");
            accountInfo.setToken(gameToken);
            viewModel.accountData.setValue(accountInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String title = in.getStringExtra("title");
            viewModel.nameData.setValue(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The URL, jid, language, name and server are all required, and an empty string counts as
        // missing. finish() only schedules closing, so the web view set-up and loadGameUrl below
        // still run.
        if (viewModel != null) {
            AccountInfo accountInfo = viewModel.accountData.getValue();
            String url = viewModel.avatarData.getValue();
            String name = viewModel.errorData.getValue();
            if (accountInfo == null || TextUtils.isEmpty(url)
                    || TextUtils.isEmpty(accountInfo.getJid())
                    || TextUtils.isEmpty(accountInfo.getLanguage())
                    || TextUtils.isEmpty(name)
                    || TextUtils.isEmpty(accountInfo.getServer())) {
                Toast.makeText(getApplicationContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
            finish();
        }

        if (binding.webView != null) {
            gameCenterBridge = new JsBridge(this);
            inGameBridge = new GameActivityBridge();
            inGameBridge.activity = this;

            // LinkedHashMap keeps insertion order, so WebViewSetup receives GameCenter before
            // InGame.
            Map<String, Object> jsObjectMap = new LinkedHashMap<>();
            jsObjectMap.put("GameCenter", gameCenterBridge);
            jsObjectMap.put("InGame", inGameBridge);
            jsBridgeCallback = new GameWebViewClient(this);
            jsPaymentCallback = new GameChromeClient(new ObjectDispatcher(this, 6));
            WebViewSetup.setup(binding.webView, jsObjectMap, jsPaymentCallback, jsBridgeCallback);
        }
        loadGameUrl();
        binding.emptyView.setListener(new GameRetryListener(this));
    }

    /**
     * Loads the URL that initViews stored from the "target_url" extra, and does nothing without a
     * web view or a view model.
     */
    public final void loadGameUrl() {
        if (binding.webView == null) {
            return;
        }
        if (viewModel == null) {
            return;
        }
        String url = viewModel.avatarData.getValue();
        binding.webView.loadUrl(url);
    }

    @Override
    public final void startGame(String url, String gameName, String gameStyle, boolean from) {

    }

    @Override
    public final AccountInfo getAccountInfo() {
        if (viewModel == null) {
            return new AccountInfo();
        }
        return viewModel.accountData.getValue();
    }

    @Override
    public final void showBillingPage() {
        if (viewModel == null) {
            return;
        }
        // The source tag joins "game_" with the game name from the "name" extra; for example, name
        // "chess" gives "game_chess".
        MiBuyCoinActivity.start(this, "game_" + viewModel.errorData.getValue(), "game");
    }

    @Override
    public final void injectAccountInfo() {
        WebView webView = binding.webView;
        if (webView == null) {
            return;
        }
        // The WebView must be used on the UI thread, so the injection is posted there;
        // runOnUiThread runs it at once when the call is already on that thread.
        runOnUiThread(new TaskRunnable(this, webView, 26, false));
    }

    @Override
    public final void onPageStarted(String url) {
        // Only pages on the game's host reach the account through the bridge.
        if (gameCenterBridge != null && viewModel != null)
            gameCenterBridge.host = TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(viewModel.avatarData.getValue()).getHost()) ? this : null;
    }

    @Override
    public final void onPageError(ErrorInfo errorInfo) {

    }

    @Override
    public final void onPageFinished(String url) {
        // Pull-to-refresh works only until the first page finishes loading, because the layout is
        // disabled here; a new intent enables it again in initViews.
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
            binding.refreshLayout.setEnabled(false);
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        // Called by SessionManager, where initViews registered this activity, whenever the account
        // info changes; it calls the page's purBillingRes function with true.
        if (binding != null && binding.webView != null) {
            binding.webView.evaluateJavascript("javascript:purBillingRes(true)", null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing these listeners stops late web callbacks from reaching a destroyed activity.
        if (jsBridgeCallback != null) {
            jsBridgeCallback.listener = null;
        }
        if (jsPaymentCallback != null) {
            jsPaymentCallback.listener = null;
        }
        SessionManager.getInstance().removeAccountInfoListener(this);
        ProxyHandler.getInstance().removeItem(this);
        if (binding == null) {
            return;
        }
        WebPageBinding3 ptr = binding;
        UIHelper.fixWebViewLeak(ptr.webView, ptr.refreshLayout, gameCenterBridge, inGameBridge);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because initViews reads getIntent(); without it the old
        // extras would be loaded again.
        setIntent(intent);
        initViews();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (binding != null && binding.webView != null) {
            // The page is told first, while the web view still runs script, and only then is the
            // view paused; onResume below uses the reverse order and resumes the view before
            // calling into the page.
            binding.webView.evaluateJavascript("javascript:enterBackStage()", null);
            binding.webView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding != null && binding.webView != null) {
            binding.webView.onResume();
            binding.webView.evaluateJavascript("javascript:exitEgretBackStage()", null);
        }
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }
}

/*
 * Hosts the game lobby page in a WebView with pull-to-refresh and serves it the user's account.
 * initView subscribes to SessionManager account and user-info updates, requests lobby info, and
 * installs JsBridge under the JavaScript name "GameCenter" together with the chrome and web
 * clients; onDestroy undoes each of these. The shared gameState holds the AccountInfo the page
 * reads through getAccountInfo, and the coin, jid and icon updates write into it. Calls coming
 * from JavaScript are posted to the UI thread only while the activity is alive.
 */
package app.gamecenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.account2.AccountInfoListener;
import app.account2.SessionManager;
import app.account2.UserInfoListener;
import app.databinding.WebPageBinding2;
import app.fragment.BaseBindingFragment;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;
import com.galtavik.happy.module.dialog.ApiResultHandler;
import com.galtavik.happy.module.dialog.ImageLoadTarget;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.UIHelper;

import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import web.WebViewSetup;

public class GameCenterFragment extends BaseBindingFragment<WebPageBinding2> implements GameHost, AccountInfoListener, UserInfoListener, GameWebListener {
    /**
     * Kept so onDestroy can cut their listener links back to this fragment.
     */
    public GameWebViewClient webViewClient;
    public GameChromeClient webChromeClient;
    /**
     * When onResume finds it true, it clears it first and then requests a fresh user-account
     * fetch.
     */
    public volatile boolean pendingRefresh = false;
    public JsBridge jsBridge = null;

    /**
     * Null at construction; the account callbacks skip their update and getAccountInfo returns a
     * default while it is null.
     */
    public volatile GameState gameState = null;

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap, encodes it as PNG
     * (lossless, so quality 100 has no effect) and then as line-wrapped Base64, and stores the
     * result as a data URI in the account icon the page reads. The drawable needs a positive
     * intrinsic width and height, since Bitmap.createBitmap rejects zero or -1.
     */
    public static void setIconFromDrawable(GameCenterFragment fragment, Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        fragment.gameState.account.setIcon("data:image/png;base64," + encoded);
    }

    @Override
    public final void injectAccountInfo() {
        // JavaScript interface calls arrive on a background thread, so the work is posted to the
        // UI thread, and dropped when the activity is gone or finishing.
        FragmentActivity activity = getHostActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new androidx.activity.d_2(this, 24));
    }

    /**
     * Compares hosts only: a page on the same host as gameUrl, at any path, gets this fragment as
     * bridge host; any other host gets null, so getAccountInfo returns defaults and the other
     * bridge calls do nothing.
     */
    @Override
    public final void onPageStarted(String url) {
        // Only pages on the lobby's host reach the account through the bridge.
        if (jsBridge != null && gameState != null)
            jsBridge.host = TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(gameState.gameUrl).getHost()) ? this : null;
    }

    @Override
    public final void onPageFinished(String url) {
        // Stops the spinner that initView switched on, once a page load ends.
        if (binding != null && ((WebPageBinding2) binding).refresh.isRefreshing()) {
            ((WebPageBinding2) binding).refresh.setRefreshing(false);
        }
    }

    @Override
    public final void onPageError(ErrorInfo error) {

    }

    @Override
    public final void startGame(String gameUrl, String title, String gameId, boolean needLogin) {
        FragmentActivity activity = getHostActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new StartGameTask(this, gameId, gameUrl, title, needLogin));
    }

    @Override
    public final AccountInfo getAccountInfo() {
        // A fresh default object keeps the page's JSON well-formed, with empty strings and zero
        // coins, before any state exists.
        if (gameState == null)
            return new AccountInfo();
        return gameState.account;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_game_center;
    }

    @Override
    public final void initView() {
        // The refresh spinner is switched on in this setup so it shows until the first
        // onPageFinished stops it.
        UIHelper.fixStatusBar(((WebPageBinding2) binding).header);
        ((WebPageBinding2) binding).refresh.setEnabled(true);
        ((WebPageBinding2) binding).refresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        ((WebPageBinding2) binding).refresh.setOnRefreshListener(new TaskDispatcher(this, 25));
        ((WebPageBinding2) binding).refresh.setRefreshing(true);

        SessionManager.getInstance().addAccountInfoListener(this);
        SessionManager sessionManager = SessionManager.getInstance();
        // The user-info listener list is edited directly, so the edit is locked on the
        // SessionManager instance, as is the removal in onDestroy.
        synchronized (sessionManager) {
            sessionManager.userInfoListeners.add(this);
        }

        {
            LifecycleTransformer apiRequest = getApiRequest();
            // The handler is registered with addApiCallback before the lobby request is sent.
            ApiResultHandler resultHandler = new ApiResultHandler(this, 4);
            addApiCallback(resultHandler);
            ApiHelper.requestGameLobbyInfo(apiRequest, resultHandler);
        }
        WebView webView = ((WebPageBinding2) binding).webView;
        // The bridge and clients are created only when the binding has a WebView; otherwise the
        // fields stay null and onDestroy skips them.
        if (webView != null) {
            jsBridge = new JsBridge(this);
            Map<String, Object> jsBridgeMap = new LinkedHashMap<>();
            jsBridgeMap.put("GameCenter", jsBridge);
            webChromeClient = new GameChromeClient();
            webViewClient = new GameWebViewClient(this);
            WebViewSetup.setup(webView, jsBridgeMap, webChromeClient, webViewClient);
        }
        ((WebPageBinding2) binding).emptyView.setListener(new RetryClickListener(this));
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        // Ignores updates without a user account or before gameState exists; otherwise the gems
        // balance becomes the coins the page sees.
        if (accountInfo == null || accountInfo.userAccount == null) {
            return;
        }
        if (gameState == null) {
            return;
        }
        gameState.account.setCoins(accountInfo.userAccount.gemsBalance);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Listeners are detached first so WebView callbacks that arrive after destruction no
        // longer reach this fragment.
        if (this.webViewClient != null)
            this.webViewClient.listener = null;
        if (this.webChromeClient != null)
            this.webChromeClient.listener = null;
        SessionManager.getInstance().removeAccountInfoListener(this);
        SessionManager sessionManager = SessionManager.getInstance();
        synchronized (sessionManager) {
            sessionManager.userInfoListeners.remove(this);
        }
        // Registrations are removed even when the binding is gone; only the WebView cleanup
        // depends on it.
        if (binding == null)
            return;
        UIHelper.fixWebViewLeak(((WebPageBinding2) binding).webView, ((WebPageBinding2) binding).refresh, jsBridge);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (binding != null) {
            if (((WebPageBinding2) binding).webView != null) {
                ((WebPageBinding2) binding).webView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            if (((WebPageBinding2) binding).webView != null)
                ((WebPageBinding2) binding).webView.onResume();
        }

        if (pendingRefresh) {
            pendingRefresh = false;
            SessionManager.getInstance().fetchUserAccount(null);
        }
    }

    public final FragmentActivity getHostActivity() {
        // Returns null for a detached fragment or a finishing activity, which every caller here
        // treats as a reason to do nothing.
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing())
            return null;
        return activity;
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        if (gameState == null) {
            return;
        }
        // The user's jid goes out as the "id" key in the page's account JSON.
        gameState.account.setJid(userInfo.jid);
    }

    /**
     * Called by RetryClickListener; shows the empty view's error state when there is no WebView,
     * no game URL or no network, and otherwise reloads the lobby URL.
     */
    public final void reloadGame() {
        if (binding == null)
            return;
        WebView webView = ((WebPageBinding2) binding).webView;
        if (webView == null) {
            showNetworkError();
            return;
        } else if (TextUtils.isEmpty(gameState.gameUrl) || !AppUtils.isNetworkAvailable(getContext())) {
            showNetworkError();
            return;
        }
        webView.loadUrl(gameState.gameUrl);
    }

    public final void loadAvatar(UserProfile userProfile) {
        FragmentActivity activity = getHostActivity();
        if (activity == null)
            return;

        if (gameState == null) {
            return;
        }
        // Skips loading when the avatar URL has not changed since the last load.
        if (gameState.avatarUrl != null && TextUtils.equals(gameState.avatarUrl, userProfile.getAvatarUrl())) {
            return;
        }

        gameState.avatarUrl = userProfile.getAvatarUrl();
        if (gameState != null && gameState.avatarUrl != null) {
            // Hardware bitmaps are turned off so the decoded image stays in ordinary memory and
            // can be drawn onto a software Canvas.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity)
                    .load(gameState.avatarUrl)
                    .apply(AppUtils.getAvatarOptions())
                    .apply(new com.bumptech.glide.request.RequestOptions().set(com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE));
            request.into(new ImageLoadTarget(this, 4));
        }
    }

    @Override
    public final void showBillingPage() {
        FragmentActivity activity = getHostActivity();
        if (activity == null)
            return;
        MiBuyCoinActivity.start(activity, "game", "game");
    }

    public final void showNetworkError() {
        if (binding == null || getContext() == null)
            return;
        // Shows the no-network view when offline and the load-failure view otherwise.
        if (!AppUtils.isNetworkAvailable(getContext()))
            ((WebPageBinding2) binding).emptyView.showNoNetWork();
        else
            ((WebPageBinding2) binding).emptyView.showLoadFail();
    }
}

/*
 * Sign-in screen that offers facebook, google, guest and account logins. Intent extras can also
 * select an automatic re-login or an account migration flow. The static start methods fill those
 * extras. initViews reads them once, logs a show event and wires the click targets. For auto-login
 * it reuses the stored channel; for migration it parses the JSON payload and shows either a
 * facebook confirmation dialog or a retry dialog. Clicks set loginChannel and call attemptLogin,
 * which branches on that field. onMigrateRequest stores the account credentials and uses the
 * migrating flag to choose between migration and plain login.
 */
package com.galtavik.happy.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.View;

import com.facebook.login.b0_2;
import com.facebook.login.e0_2;
import com.facebook.login.z_2;
import com.google.firebase.messaging.q_2;
import com.google.protobuf.a_2;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.ApiResultHandler;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.random.MultiTaskAdapter;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.UIHelper;

import app.analytics.EventTracker;
import com.facebook.internal.CallbackManagerImpl;
import app.databinding.LinearFrameBinding;
import app.dispatch2.DispatchListener;
import app.account2.SessionManager;
import app.prefs.ConfigPreferences;

import account.dialog.AccountLoginDialog;
import account.dialog.FacebookLoginClickListener;
import account.dialog.FacebookMigrateDialog;
import account.dialog.FacebookSkipClickListener;
import account.dialog.LoginHelper;
import account.dialog.MigrateCallback;
import account.dialog.MigrateRequest;
import account.dialog.RetryDialog;
import account.dialog.SignInRetryClickListener;
import account.dialog.SignInSkipClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.params.EventParams;

public class MiLoginActivity extends MiVideoChatActivity<LinearFrameBinding> implements View.OnClickListener {

    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Numeric channel read from the migration JSON. The values 1, 2 and 4 map to facebook, google
     * and visitor; any other value gives an empty channel name.
     */
    public int channel = 4;
    /**
     * Created on the first google attempt and reused after that. onDestroy cancels the
     * CancellationSignal it holds.
     */
    public q_2 emojiFont;
    /**
     * Facebook login handler, built with its callback registry on the first facebook attempt.
     * onActivityResult forwards activity results to that registry.
     */
    public ProxyHandler proxyHandler;
    /**
     * Selects the branch attemptLogin takes and the channel reported in analytics; it defaults to
     * visitor.
     */
    public String loginChannel = "visitor";
    public String extraText = "";

    public FacebookMigrateDialog facebookMigrateDialog;

    public String extraInfo = "";
    public boolean fromVisitor;
    /**
     * Set when a migration JSON arrives and cleared by a guest click. onMigrateRequest reads it to
     * choose real migration over ordinary login.
     */
    public boolean migrating;
    public String migrateCode = "";
    public boolean dialogShowing;
    public String accountType;
    public String accountId;
    public String accountToken;
    public String accountExtra;


    /**
     * Stays null unless a migration payload is present; after parsing one, optString never leaves
     * it null.
     */
    public String userName = null;

    public final ApiResultHandler apiResultHandler;
    public long timestamp;

    public MiLoginActivity() {
        // Registered as an API callback before it is stored, so this single instance receives the
        // results of every login request made from this screen.
        ApiResultHandler handler = new ApiResultHandler(this, 9);
        addApiCallback(handler);
        apiResultHandler = handler;
        timestamp = 0L;
    }

    /**
     * Starts in the caller's task; the other start methods instead clear the task and start a new
     * one.
     */
    public static void startLogin(Context context, String source, boolean fromVisitor) {
        Intent intent = new Intent(context, MiLoginActivity.class);
        intent.putExtra("fromVisitor", fromVisitor);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Uses the application context with NEW_TASK and CLEAR_TASK, so callers need not be activities
     * and the login screen becomes the only activity in its task.
     */
    public static void startLoginNewTask(Context context, String source) {
        Intent intent = new Intent(context.getApplicationContext(), MiLoginActivity.class);
        intent.putExtra("fromVisitor", false);
        intent.putExtra("source", source);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as startLoginNewTask but also sets autoLogin, which makes initViews sign in at once
     * with the stored login channel.
     */
    public static void startAutoLogin(Context context, String source) {
        Intent intent = new Intent(context.getApplicationContext(), MiLoginActivity.class);
        intent.putExtra("fromVisitor", false);
        intent.putExtra("source", source);
        intent.putExtra("autoLogin", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends no fromVisitor extra, so it reads as false; the json extra switches initViews into
     * migration mode.
     */
    public static void startMigrateLogin(Context context, String json) {
        Intent intent = new Intent(context.getApplicationContext(), MiLoginActivity.class);
        intent.putExtra("source", "migrateLogin");
        intent.putExtra("json", json);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void initViews() {
        addBackPressCallback(new MultiTaskAdapter(this, 12));
        final boolean isFromVisitor = getIntent().getBooleanExtra("fromVisitor", false);
        final boolean autoLogin = getIntent().getBooleanExtra("autoLogin", false);
        final String source = getIntent().getStringExtra("source");
        final String json = getIntent().getStringExtra("json");

        final EventParams loginShowPrams = EventTracker.createBaseParams();
        loginShowPrams.put("source", source);
        loginShowPrams.put("has_visitor", isFromVisitor ? "yes" : "no");
        EventTracker.sendEvent("event_signin_show", loginShowPrams);

        // Visitor launches hide the guest button and show the close icon; all other launches do
        // the opposite.
        binding.bottomLayout.setVisibility(isFromVisitor ? View.GONE : View.VISIBLE);
        binding.iconView.setVisibility(isFromVisitor ? View.VISIBLE : View.GONE);
        fromVisitor = isFromVisitor;
        binding.bottomLayout.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        binding.labelView.setOnClickListener(this);
        // Auto-login and migration are separate checks, and auto-login is evaluated first.
        if (autoLogin) {
            // Reuses the channel the last session stored. Any value other than facebook or google
            // falls through to the guest path in attemptLogin.
            loginChannel = ConfigPreferences.getInstance().getStringValue("login_channel");
            attemptLogin();
        }
        if (!TextUtils.isEmpty(json)) {
            // Set before parsing, so it stays true even when the JSON is malformed and the catch
            // block only logs the error.
            migrating = true;
            try {
                JSONObject jsonObj = new JSONObject(json);
                // optInt returns 0 for a missing key, which hits the default case and leaves an
                // empty channel.
                channel = jsonObj.optInt("channel");
                switch (channel) {
                    case 1:
                        loginChannel = "facebook";
                        break;
                    case 2:
                        loginChannel = "google";
                        break;
                    case 4:
                        loginChannel = "visitor";
                        break;
                    default:
                        loginChannel = "";
                        break;
                }
                migrateCode = jsonObj.optString("migrateCode");
                userName = jsonObj.optString("userName");
                // Facebook accounts get a confirmation dialog showing the avatar and name. Every
                // other channel, unknown ones included, goes straight to the retry dialog.
                if (channel == 1) {
                    String userAvatarUrl = jsonObj.optString("userAvatarUrl");
                    String userName = jsonObj.optString("userName");

                    facebookMigrateDialog = new FacebookMigrateDialog();
                    Bundle args = new Bundle();
                    args.putString("avatar", userAvatarUrl);
                    args.putString("name", userName);
                    facebookMigrateDialog.setArguments(args);
                    facebookMigrateDialog.leftListener = new FacebookLoginClickListener(this);
                    facebookMigrateDialog.rightListener = new FacebookSkipClickListener(this);
                    facebookMigrateDialog.show(getSupportFragmentManager(), "FacebookMigrateDialog");
                    EventTracker.trackSimpleEvent("event_accreditFb_dialog_show");
                } else {
                    showRetryDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void onMigrateRequest(MigrateRequest migrateRequest) {
        // Kept so that the retry dialog can send the same account again.
        accountType = migrateRequest.loginChannel;
        accountId = migrateRequest.openId;
        accountToken = migrateRequest.loginToken;
        accountExtra = migrateRequest.extra;
        showLoading(false);
        UIHelper.showToast(getResources().getString(R.string.loading));
        if (migrating) {
            // A migration launch sends the request to the real-migrate API; otherwise the same
            // request goes through an ordinary login with the shared result handler.
            ApiProvider.requestRealMigrate(bindUntilDestroy(), migrateRequest, new MigrateCallback(this, apiResultHandler));
        } else {
            LoginHelper.requestLogin(this, apiResultHandler, migrateRequest, false);
        }
    }

    public final void onLoginFailed(String str) {
        UIHelper.showToast(getResources().getString(R.string.sign_in_failed));
        // The logged reason always carries the fixed Google prefix, whatever the current channel
        // is.
        EventTracker.trackSigninFailed(loginChannel, "Google onGoogleConnectionFailed :" + str);
    }

    /**
     * Each dialog button gets a listener that holds both this activity and the dialog. A
     * fail-dialog event tagged with the current channel is then logged.
     */
    public final void showRetryDialog() {
        RetryDialog retryDialog = new RetryDialog();
        retryDialog.setArguments(new Bundle());
        SignInRetryClickListener signInRetryClickListener = new SignInRetryClickListener(this, retryDialog);
        SignInSkipClickListener signInSkipClickListener = new SignInSkipClickListener(this, retryDialog);
        retryDialog.leftListener = signInRetryClickListener;
        retryDialog.rightListener = signInSkipClickListener;
        retryDialog.show(getSupportFragmentManager(), "RetryDialog");
        a_2.s("channel", loginChannel, "event_signin_fail_dialog_show");
    }

    /**
     * Checks connectivity, logs a click event with the channel, then branches. Facebook uses the
     * Facebook login handler, google uses the lazily created helper, and anything else signs in as
     * a guest, either by switching back to a stored role-3 user or by sending an empty login
     * request. Any exception on this path becomes a bad-network toast.
     */
    public final void attemptLogin() {
        try {
            if (AppUtils.isNetworkAvailable(this)) {
                EventParams clickParams = EventTracker.createBaseParams();
                clickParams.put("channel", loginChannel);
                EventTracker.sendEvent("event_signin_click", clickParams);
                String str = loginChannel;
                // 0: facebook, 1: google, otherwise visitor login
                int i = -1;
                // The hash is checked before equals. For example, "account" passes neither check,
                // so i stays -1 and the guest branch runs.
                int hashCode = str.hashCode();
                if (hashCode != -1240244679) {
                    if (hashCode == 497130182 && str.equals("facebook")) {
                        i = 0;
                    }
                } else if (str.equals("google")) {
                    i = 1;
                }
                if (i != 0) {
                    if (i != 1) {
                        showLoading(false);
                        UIHelper.showToast(getResources().getString(R.string.loading));
                        ApiResultHandler apiResultHandler = this.apiResultHandler;
                        VCProto.UserInfo prefUserInfo = SessionManager.getInstance().getUserInfo();
                        // A valid stored user with role 3 is reused through its saved jid and
                        // token instead of starting a fresh login.
                        if (LoginHelper.isUserInfoValid(prefUserInfo) && prefUserInfo.role == 3) {
                            LoginHelper.switchUser(this, prefUserInfo.jid, prefUserInfo.vcToken, apiResultHandler, false);
                        } else {
                            LoginHelper.requestLogin(this, apiResultHandler, new MigrateRequest(), false);
                        }
                    } else {
                        if (this.emojiFont == null) {
                            this.emojiFont = new q_2(this, this);
                        }
                        this.emojiFont.D();
                    }
                } else {
                    // Built once. The callback is registered under the SDK's login request code so
                    // that onActivityResult can route the result back to it.
                    if (this.proxyHandler == null) {
                        ProxyHandler proxyHandler = new ProxyHandler(21, false);
                        proxyHandler.payload = this;
                        CallbackManagerImpl callbackRegistry = new CallbackManagerImpl();
                        proxyHandler.target = callbackRegistry;
                        b0_2 companion = e0_2.i;
                        companion.a().d();
                        e0_2 manager = companion.a();
                        DispatchListener dispatchListener = new DispatchListener(this, 29);
                        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
                        z_2 loginCallback = new z_2(manager, dispatchListener);
                        callbackRegistry.callbacks.put(Integer.valueOf(requestCode), loginCallback);
                        this.proxyHandler = proxyHandler;
                    }
                    this.proxyHandler.loginWithFacebook();
                }
            } else {
                // Without a network, nothing is logged and no login is started.
                UIHelper.showToast(getResources().getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            UIHelper.showToast(getResources().getString(R.string.bad_network_connection));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are forwarded to the Facebook registry only while facebook is the current
        // channel.
        if (TextUtils.equals(this.loginChannel, "facebook")) {
            ProxyHandler proxyHandler = this.proxyHandler;
            if (proxyHandler != null) {
                ((CallbackManagerImpl) proxyHandler.target).onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.leftLayout) {
            loginChannel = "facebook";
            attemptLogin();
        } else if (view == binding.rightLayout) {
            loginChannel = "google";
            attemptLogin();
        } else if (view == binding.bottomLayout) {
            loginChannel = "visitor";
            // A guest sign-in is no migration: home gets no migrated user name to welcome back.
            migrating = false;
            attemptLogin();
        } else if (view == binding.iconView) {
            // The close icon is visible only on visitor launches.
            finish();
        } else if (view == binding.labelView) {
            // Account sign-in continues through the dialog's callback instead of through
            // attemptLogin.
            loginChannel = "account";
            AccountLoginDialog accountLoginDialog = new AccountLoginDialog();
            accountLoginDialog.setArguments(new Bundle());
            accountLoginDialog.callback = new TaskDispatcher(this, 29);
            accountLoginDialog.show(getSupportFragmentManager(), "AccountLoginDialog");
            EventTracker.trackSimpleEvent("event_signin_account_click");
        }
    }

    @Override
    public final void onDestroy() {
        q_2 helper = this.emojiFont;
        if (helper != null) {
            CancellationSignal signal = (CancellationSignal) helper.e;
            helper.e = null;
            if (signal != null) {
                signal.cancel();
            }
        }
        super.onDestroy();
    }
}

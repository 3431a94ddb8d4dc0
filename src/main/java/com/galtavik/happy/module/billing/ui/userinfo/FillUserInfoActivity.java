/*
 * Hosts a WebView page where the payer fills in user information before a payment. initViews
 * requires the launching Intent to carry "payload" and "sku". It copies the Intent's extras into a
 * CountdownObserver view model, logs a page-show event, registers JS bridges on the WebView and
 * requests a payment token, which arrives through the view model's tokenData. A back press either
 * shows an exit dialog or finishes. finish turns the cancelled flag and the view model's
 * needsUserInfo, succeeded and exitReason into a result Intent for the caller. onDestroy
 * unregisters from ProxyHandler and releases the web client and bridges.
 */
package com.galtavik.happy.module.billing.ui.userinfo;

import app.analytics.EventTracker;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.WebViewBinding2;

import app.analytics.params.EventParams;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.dialog.DialogCallback;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.module.live.view.DataCallbackDispatcher;
import com.galtavik.happy.random.MultiTaskAdapter;
import com.galtavik.happy.utility.UIHelper;

import java.util.LinkedHashMap;

import jsbridge.BackPressHandler;
import jsbridge.JsInteractive;

import payerinfo.CountdownObserver;
import payerinfo.ExitDialog;
import payerinfo.UserInfoCallback;
import payerinfo.UserInfoClickListener;
import payerinfo.UserInfoInteractive;

import com.trello.rxlifecycle2.LifecycleTransformer;

import androidx.lifecycle.ViewModelProvider;

import app.gamecenter.ErrorInfo;
import app.gamecenter.GameBridge;
import app.gamecenter.GameWebListener;
import app.gamecenter.GameWebViewClient;

import web.WebViewSetup;

public class FillUserInfoActivity
        extends MiVideoChatActivity<WebViewBinding2>
        implements BackPressHandler, GameWebListener, DialogCallback {

    public static final int REQUEST_CODE = 0;
    public CountdownObserver viewModel;
    /**
     * Maps each JS interface name to its bridge object. The same values are handed to
     * fixWebViewLeak as a GameBridge array on destroy.
     */
    public final LinkedHashMap interactives = new LinkedHashMap();
    /**
     * When true, finish reports RESULT_CANCELED with result false, whatever state the view model
     * holds.
     */
    public boolean cancelled = false;
    public GameWebViewClient jsBridge;
    public ExitDialog exitDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.user_info_webview_layout;
    }

    @Override
    public final void onPageStarted(String url) {
        // The category view works as the loading indicator: it is shown when a page starts and
        // hidden when it finishes. The null check covers callbacks that arrive when there is no
        // binding.
        if (binding != null) {
            binding.category.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPageFinished(String url) {
        if (binding != null) {
            binding.category.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageError(ErrorInfo error) {
    }

    @Override
    public final void initViews() {
        addBackPressCallback(new MultiTaskAdapter(this, 5));
        // Both extras are required. If either is missing, finish runs before viewModel is
        // assigned, so it takes the viewModel == null branch and reports a cancel.
        if (getIntent() == null
                || !getIntent().hasExtra("payload")
                || !getIntent().hasExtra("sku")) {
            finish();
            return;
        }

        if (getIntent() == null) {
            finish();
        } else {
            ViewModelProvider defaultFactory = new ViewModelProvider(this);
            viewModel = defaultFactory.get(CountdownObserver.class);

            // Process intent
            Intent intent = getIntent();
            if (intent != null) {
                viewModel.payload = intent.getParcelableExtra("payload");
                viewModel.sku = intent.getStringExtra("sku");
                viewModel.paymentChannel = intent.getStringExtra("payment_channel");
                viewModel.channelType = intent.getStringExtra("channel_type");
                viewModel.bundle = intent.getBundleExtra("bundle");
                // A missing bundle is replaced with an empty one so that the sku can be stored in
                // it. The page-show and exit-dialog analytics events both build their params from
                // this bundle.
                if (viewModel.bundle == null) {
                    viewModel.bundle = new Bundle();
                }
                viewModel.bundle.putString("sku", viewModel.sku);
                EventParams params = EventTracker.createBaseParams();
                params.putAll(EventTracker.createBundleParams(viewModel.bundle));
                EventTracker.sendEvent("event_payment_user_info_page_show", params);
            }
        }

        ProxyHandler.getInstance().addItem(this);

        binding.bottomItemLayout.labelView.setText(R.string.payer_information);
        binding.bottomItemLayout.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        binding.bottomItemLayout.labelView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        // back button
        binding.bottomItemLayout.iconView.setImageResource(R.drawable.ic_back_dark);
        binding.bottomItemLayout.iconView.setImageTintList(null);

        // Turns the back arrow 180 degrees in right-to-left layouts so it points toward the start
        // edge.
        float rotation = UIHelper.isRTL(this) ? 180f : 0f;
        binding.bottomItemLayout.iconView.setRotation(rotation);
        binding.bottomItemLayout.imageView.setVisibility(View.INVISIBLE);
        binding.bottomItemLayout.iconView.setOnClickListener(new UserInfoClickListener(this, 0));

        // status bar
        UIHelper.fixStatusBar(binding.collapseButton);

        //loading
        binding.category.getRoot().setVisibility(View.VISIBLE);

        // js handler
        UserInfoInteractive userInfoInteractive = new UserInfoInteractive();
        userInfoInteractive.activity = this;

        JsInteractive jsInteractive = new JsInteractive(this);
        interactives.put("userInfoInteractive", userInfoInteractive);
        interactives.put("jsInteractive", jsInteractive);

        jsBridge = new GameWebViewClient(this);

        // Registers every entry of interactives with the WebView, using jsBridge as its client.
        // The client's listener is this activity, which receives the page start, finish and error
        // callbacks above.
        WebViewSetup.setup(binding.webView, interactives, null, jsBridge);

        // Observing with this activity as lifecycle owner stops delivery of token updates once the
        // activity is destroyed.
        viewModel.tokenData.observe(this, new DataCallbackDispatcher(this, 1));
        // Request token
        CountdownObserver viewModel0 = viewModel;
        LifecycleTransformer bindToLifecycle = bindUntilDestroy();
        // The token request is composed with the lifecycle transformer from bindUntilDestroy. Both
        // callbacks write into the same view model and differ only by their index argument.
        com.bumptech.glide.g.l(ApiProvider.requestPaymentToken(), bindToLifecycle, new UserInfoCallback(viewModel0, 0), new UserInfoCallback(viewModel0, 1));
    }

    public final void onEvent(String event, EventParams params) {
    }

    @Override
    public final void onAction() {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ProxyHandler.getInstance().removeItem(this);
        if (jsBridge != null) {
            // Clearing the listener stops the web client from calling back into this destroyed
            // activity.
            jsBridge.listener = null;
        }

        if (binding == null) {
            return;
        }

        UIHelper.fixWebViewLeak(binding.webView,
                (ViewGroup) binding.webView.getParent(),
                (GameBridge[]) interactives.values().toArray(new GameBridge[0]));
    }

    public final String getPaymentToken() {
        // Returns the latest token held by tokenData, which is null until the token request has
        // delivered one.
        return (String) viewModel.tokenData.getValue();
    }

    public final void showExitDialog() {
        // Any earlier dialog is dismissed first so that only one exit dialog is open at a time. An
        // exception from dismiss is ignored so that the new dialog still opens.
        try {
            if (exitDialog != null) {
                exitDialog.dismiss();
            }
        } catch (Exception ignore) {
        }

        UserInfoClickListener clickListener = new UserInfoClickListener(this, 1);
        exitDialog = new ExitDialog(this);
        exitDialog.clickListener = clickListener;
        exitDialog.show();
        EventParams params = EventTracker.createBaseParams();
        params.putAll(EventTracker.createBundleParams(viewModel.bundle));
        EventTracker.sendEvent("event_payment_user_info_exit_dialog_show", params);
    }

    @Override
    public final void handleBackPress() {
        // The exit dialog appears only while user info is required and not yet submitted
        // successfully. In every other case back simply finishes.
        if (viewModel.needsUserInfo() && !viewModel.succeeded) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public final void finish() {
        // Example: with cancelled false, needsUserInfo true and succeeded false, the caller gets
        // result false and RESULT_CANCELED. If needsUserInfo is false, it gets result true and
        // RESULT_OK.
        Intent result = new Intent();
        if (viewModel != null) {
            result.putExtra("reason", viewModel.exitReason);
        }
        if (cancelled || viewModel == null) {
            result.putExtra("result", false);
            setResult(RESULT_CANCELED, result);
        } else {
            if (viewModel.needsUserInfo()) {
                boolean succeeded = viewModel.succeeded;
                result.putExtra("result", succeeded);
                setResult(succeeded ? RESULT_OK : RESULT_CANCELED, result);
            } else {
                result.putExtra("result", true);
                setResult(RESULT_OK, result);
            }
        }

        super.finish();
    }
}

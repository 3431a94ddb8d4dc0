/*
 * Full-screen coin store. start launches it with source and origin extras. initViews sets up the
 * header, a one-column grid fed by MixedItemAdapter, and a PaymentManager with this activity as
 * its listener. Loaded COINS_STORE SKUs are shown with an extra empty SkuItem in front, taps reach
 * the presenter through onSubscribe, and onVerified refreshes the list and shows a toast for the
 * result. When the server's payment issue config is enabled, a FAQ tip appears in the header, and
 * a bubble message appears after a restore with z true that returns a response code other than 0
 * or 1. On API 34 and above, a screen capture callback is registered in onStart and removed in
 * onStop and onDestroy.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.u_2;

import com.android.billingclient.api.p_2;
import com.google.firebase.messaging.q_2;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.vip.item.SubscribeClickListener;
import com.galtavik.happy.module.dialog.FirstRushDialogHelper;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import java.util.HashMap;
import java.util.List;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import billing.PaymentListener;
import billing.PaymentManager;
import app.databinding.ChatHeaderBinding3;
import app.click.ScreenCaptureCallback;
import app.analytics.params.EventParams;
import payment.PaymentConfigBuilder;
import app.billing.SkuType;
import placement.PlacementType;
import billing.BillingResult;
import billing2.PurchaseVerifier;

public class MiBuyCoinActivity extends MiVideoChatActivity<ChatHeaderBinding3> implements PaymentListener, SubscribeClickListener {
    public static final int DEFAULT_INDEX;
    /**
     * Created only on API 34 and above. On older devices it stays null, and onStart skips
     * registration.
     */
    public ScreenCaptureCallback screenCaptureCallback;

    public PaymentManager presenter;
    public MixedItemAdapter adapter;
    /**
     * Time in milliseconds of the last purchase tap that was accepted. Because it starts at 0, the
     * first tap always passes the one-second check.
     */
    public long lastClickTime = 0L;
    public String origin2;

    /**
     * Copied from the server's payment issue config in initViews. It stays false when the main
     * info or its config is missing.
     */
    public boolean paymentIssueEnabled;

    static {
        DEFAULT_INDEX = 0;
    }

    public static void start(Context activity, String source, String origin) {
        Intent intent = new Intent(activity, MiBuyCoinActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("origin", origin);
        activity.startActivity(intent);
    }

    @Override
    public final void onRestore(BillingResult billingResult, boolean z) {
        // Shows the bubble only when z is true, the response code is neither 0 nor 1, and payment
        // issue is enabled. For example, code 3 with the feature enabled makes it visible.
        if (z) {
            int responseCode = billingResult.responseCode;
            if (responseCode != 0 && responseCode != 1 && paymentIssueEnabled) {
                binding.recentMesaage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_buy_coins;
    }

    @Override
    public final void initViews() {
        if (Build.VERSION.SDK_INT >= 34) {
            screenCaptureCallback = new app.click.ScreenCaptureCallback(this, 1);
        }
        origin2 = getIntent().getStringExtra("origin");
        UIHelper.fixStatusBar(binding.head);
        adapter = new MixedItemAdapter(this, 0);
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setSpanSizeLookup(new u_2(1));

        binding.head.setTargetName(getResources().getString(R.string.buy_coins));
        binding.head.setBackImage(2131231730);
        binding.head.setTitleColor(getResources().getColor(R.color.white));

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(manager);

        binding.head.setBackground(getResources().getDrawable(R.drawable.buy_coin_head));


        // The config source is always "buy_coins". The intent's source extra only goes into the
        // page-show event.
        PaymentConfigBuilder holder = com.google.firebase.messaging.n_2.l();
        holder.source = "buy_coins";
        holder.origin = origin2;
        holder.pageName = getClass().getSimpleName();
        com.google.firebase.messaging.n_2 config = new com.google.firebase.messaging.n_2(holder);

        // The activity serves as both the context and the listener, and the support
        // FragmentManager is used.
        q_2 dependency = new q_2(19, false);
        dependency.c = this;
        dependency.b = this;
        dependency.d = getSupportFragmentManager();
        dependency.e = config;

        presenter = new PaymentManager(dependency);
        // Starts the presenter, so purchase callbacks may follow as soon as initViews returns.
        presenter.onResume();
        String source = getIntent().getStringExtra("source");
        EventParams params = EventTracker.createBaseParams();
        params.put("source", source);
        EventTracker.sendEvent("event_billing_page_show", params);
        ((LiveData) q_2.s().c).observe(this, new CoinDataObserver(this, 1));
        if (getWindow() != null) {
            getWindow().clearFlags(8192);
        }

        VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfo();
        // With no main info, the payment issue tip stays off and the bubble keeps its layout text.
        if (mainInfoResponse != null) {
            VCProto.PaymentIssueConf cfg = mainInfoResponse.paymentIssueConf;
            if (cfg != null) {
                paymentIssueEnabled = cfg.enablePaymentIssue;

                // The bubble text is replaced only when the server sends non-empty text.
                if (!TextUtils.isEmpty(cfg.bubbleText)) {
                    binding.recentMesaage.setText(mainInfoResponse.paymentIssueConf.bubbleText);
                }

                if (paymentIssueEnabled) {
                    binding.head.showPayTip(true,new PaymentFaqClickListener(this,mainInfoResponse));
                }
            }

        }

        try {
            // Moves the bubble down by the status bar inset plus 40 dp. Any exception, such as a
            // layout params cast failure, is swallowed and leaves the layout unchanged.
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) binding.recentMesaage.getLayoutParams();
            params2.topMargin = UIHelper.getInsetStatusBarHeight(MiApp.instance) + AppUtils.dpToPx(MiApp.instance, 40);
            binding.recentMesaage.setLayoutParams(params2);
        } catch (Exception exception) {
        }
    }

    @Override
    public final void onVerified(VCProto.IABVerifyResponse iABVerifyResponse, boolean z, SkuType iABProductType, p_2 IabPurchase) {
        // Success requires PurchaseVerifier.isVerified and an INAPP product. When z is true the
        // list still refreshes, but no dialog or toast is shown. Any other case, including a
        // verified non-INAPP purchase, shows the failure toast when z is false.
        if (PurchaseVerifier.isVerified(iABVerifyResponse) && iABProductType == SkuType.INAPP) {
            adapter.notifyDataSetChanged();
            if (!z) {
                FirstRushDialogHelper.showFirstRushDialog(this);
                UIHelper.showToast(getString(R.string.purchase_success));
            }
        } else if (!z) {
            UIHelper.showToast(getString(R.string.purchase_failed));
        }
    }

    public final void unregisterCaptureCallback() {
        // Does nothing below API 34 or without a callback. Errors from unregistering are ignored,
        // so onStart can call this before registering to avoid a double registration.
        if (Build.VERSION.SDK_INT < 34) {
            return;
        }
        if (screenCaptureCallback == null) {
            return;
        }
        try {
            unregisterScreenCaptureCallback(screenCaptureCallback);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onChannelsLoaded(HashMap coinslist) {
        List list = (List) coinslist.get(PlacementType.COINS_STORE.key());
        if (list != null) {
            // Inserts a blank SkuItem at index 0 of the map's own list before handing it to the
            // adapter. For example, 6 SKUs become 7 rows with the blank one first.
            list.add(0, new SkuItem());
            adapter.setData(list);
        }
    }

    @Override
    public final void onSubscribe(SkuItem skuItem) {
        // Ignore clicks within one second of the previous one
        if (Math.abs(System.currentTimeMillis() - this.lastClickTime) >= 1000L) {
            this.lastClickTime = System.currentTimeMillis();
            PaymentManager presenter = this.presenter;
            // Null only before initViews has created the presenter.
            if (presenter != null) {
                presenter.startPurchase(skuItem);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The capture callback is unregistered before the field is cleared, because
        // unregisterCaptureCallback skips when the field is null.
        unregisterCaptureCallback();
        screenCaptureCallback = null;
        if (this.presenter != null) {
            this.presenter.release();
        }
        // Removes the countdown view's registration together with the presenter when the page is
        // destroyed.
        binding.countdown.removeRegister();
        EventTracker.trackSimpleEvent("event_billing_page_close");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Unregisters first, so that repeated starts keep at most one registration.
        if (Build.VERSION.SDK_INT >= 34 && screenCaptureCallback != null) {
            unregisterCaptureCallback();
            try {
                registerScreenCaptureCallback(getMainExecutor(), screenCaptureCallback);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so the callback is active only while the
        // activity is started.
        unregisterCaptureCallback();
    }
}

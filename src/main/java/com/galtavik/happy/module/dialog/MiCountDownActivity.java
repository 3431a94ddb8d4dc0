/*
 * A limited-time coin offer window tied to a shared countdown. initViews registers a recharge
 * broadcast receiver, joins BillingCountDownManager's listener list, builds a PaymentManager and
 * computes where the window animates from; onDestroy undoes each step. Offer data arrives through
 * onChannelsLoaded and ticks through onTime. Purchase outcomes come through onVerified or the
 * broadcast receiver, and any of these paths can close the window. A verified purchase is reported
 * to the opener through the ResultReceiver that start puts in the intent.
 */
package com.galtavik.happy.module.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.util.BillingCountDownManager;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.billing.util.CountDownListener;
import com.galtavik.happy.utility.UIHelper;

import java.util.HashMap;
import java.util.List;

import app.billing.SkuType;
import app.databinding.CoinBuyBindingBase;
import payment.PaymentConfigBuilder;
import billing.PaymentListener;
import billing.PaymentManager;
import placement.PlacementType;
import android.widget.Toast;
import app.analytics.EventTracker;
import billing2.PurchaseVerifier;

public class MiCountDownActivity extends MiVideoChatActivity<CoinBuyBindingBase> implements PaymentListener, CountDownListener {

    public static final int REQUEST_CODE = 0;

    /**
     * Holds the PaymentManager built in initViews; it is released in onDestroy.
     */
    public PaymentManager countDownTimer;
    public SkuItem skuItem;
    /**
     * Start offsets for the entry animation, derived from the shared countdown position.
     */
    public int windowWidth;
    public int windowOffsetY;
    public ResultReceiver resultReceiver;
    public boolean autoMode = false;
    /**
     * Guards logOfferShown so the show event is sent at most once per window instance.
     */
    public boolean offerShown = false;
    public long elapsedTime = 0;
    public boolean closing = false;

    /**
     * The receiver is created with a new Handler on the caller's thread, so results are delivered
     * there. It shows the first rush dialog only on RESULT_OK and only while the opener is alive.
     * overridePendingTransition(0, 0) turns off the system transition and leaves the entrance to
     * animateWindow.
     */
    public static void start(Activity activity, boolean autoMode) {
        final Intent intent = new Intent(activity, MiCountDownActivity.class);
        intent.putExtra("resultReceiver", new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (UIHelper.isActivityAlive(activity) && resultCode == RESULT_OK) {
                    FirstRushDialogHelper.showFirstRushDialog(activity);
                }
            }
        });
        intent.putExtra("auto", autoMode);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onRestore(billing.BillingResult result, boolean reward) {

    }

    @Override
    public String getOrigin() {
        return "limited_time_offer_window";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_count_down;
    }

    @Override
    public void initViews() {
        addBackPressCallback(new androidx.mediarouter.media.p0_2(this, 22));

        BillingHelper.getInstance2().registerRechargeReceiver(billingReceiver);

        List<CountDownListener> listeners = BillingCountDownManager.getInstance().listeners;
        // The list lives on the singleton and is shared, so the contains check keeps this window
        // from being added twice.
        if (!listeners.contains(this)) listeners.add(this);

        // Source, origin and page name tag purchases made from this window. This activity is
        // stored in two option fields along with the fragment manager and the built params.
        PaymentConfigBuilder builder = com.google.firebase.messaging.n_2.l();
        builder.source = "limited_time_offer";
        builder.origin = "limited_time_offer_window";
        builder.pageName = getClass().getSimpleName();
        com.google.firebase.messaging.n_2 params = new com.google.firebase.messaging.n_2(builder);
        com.google.firebase.messaging.q_2 options = new com.google.firebase.messaging.q_2(19, false);
        options.c = this;
        options.b = this;
        options.d = getSupportFragmentManager();
        options.e = params;
        countDownTimer = new PaymentManager(options);
        countDownTimer.onResume();

        binding.ivClose.setOnClickListener(new CountDownExitClickListener(this));
        binding.layoutBuy.setOnClickListener(new RechargeClickListener(this));

        BillingCountDownManager manager = BillingCountDownManager.getInstance();
        // The default position is written back to the shared manager, so later windows reuse the
        // same point.
        if (manager.position == null) manager.position = BillingCountDownManager.getDefaultPosition();

        Point p = manager.position;

        windowWidth = p.x;
        // Example: with position (300, 1500), screen height 2000 and width 1000, windowWidth is
        // 300 and windowOffsetY is 1500 - (2000 - 1000) / 2 = 1000.
        windowOffsetY = p.y - (UIHelper.getScreenHeight() - UIHelper.getScreenWidth(this)) / 2;

        resultReceiver = getIntent().getParcelableExtra("resultReceiver");
        autoMode = getIntent().getBooleanExtra("auto", false);
        if (!autoMode) animateWindow(false);
    }

    /**
     * Only the first FIRST_RECHARGE item is shown, and the cast assumes the map holds a
     * List<SkuItem> under that key. A missing or empty list still logs the show event, with the id
     * "empty".
     */
    @Override
    public void onChannelsLoaded(HashMap map) {
        List<SkuItem> list = (List<SkuItem>) map.get(PlacementType.FIRST_RECHARGE.key());
        if (list == null || list.isEmpty()) {
            logOfferShown("empty");
        } else {
            skuItem = list.get(0);
            logOfferShown(skuItem.getProductId());
            binding.tvCoins.setText(String.valueOf(skuItem.getCounts()));
            int rewardCount = skuItem.getRewardCounts();
            if (rewardCount > 0) {
                binding.tvAdd.setVisibility(View.VISIBLE);
                binding.tvAdd.setText(getString(R.string.give_coins, String.valueOf(rewardCount)));
            } else binding.tvAdd.setVisibility(View.GONE);
            binding.tvPrice.setText(String.valueOf(skuItem.getPrice()));

            float discount = skuItem.getDiscount();
            // Only a discount strictly between 0 and 1 is shown. Example: 0.25 displays "25.0" and
            // passes 25 to every shared listener, including this window, whose updateDiscount does
            // nothing.
            if (discount > 0 && discount < 1) {
                binding.layoutSave.setVisibility(View.VISIBLE);
                binding.tvSave.setText(String.valueOf(100 * discount));
                List<CountDownListener> discountListeners = BillingCountDownManager.getInstance().listeners;
                for (CountDownListener listener : discountListeners) {
                    listener.updateDiscount((int) (100 * discount));
                }
            }
        }
    }

    @Override
    public void onMove(int top, int bottom) {

    }

    @Override
    public void updateDiscount(int discount) {

    }

    @Override
    public void onStartTime(int seconds) {

    }

    /**
     * Zero closes the window. Any other value is split into zero-padded minutes and seconds; for
     * example, 125 gives "02" and "05".
     */
    @Override
    public void onTime(int seconds) {
        if (seconds == 0) {
            finish();
        } else {
            int min = seconds / 60;
            int sec = seconds % 60;
            String minStr = (min < 10 ? "0" : "") + min;
            String secStr = (sec < 10 ? "0" : "") + sec;
            binding.tvMinute.setText(minStr);
            binding.tvSecond.setText(secStr);
        }
    }

    @Override
    public void onStopTime(boolean finished) {

    }

    @Override
    public void onVerified(VCProto.IABVerifyResponse verifyResponse, boolean success, SkuType channelItem, com.android.billingclient.api.p_2 purchase) {
        dismissLoading();
        if (!success) {
            boolean isVerified = PurchaseVerifier.isVerified(verifyResponse);
            if (isVerified) {
                BillingCountDownManager.getInstance().stopCountDown();
                BillingCountDownManager.getInstance().observeRewardState();
                Toast.makeText(this, getString(R.string.purchase_success), Toast.LENGTH_SHORT).show();
                resultReceiver.send(Activity.RESULT_OK, null);
                finish();
            } else {
                Toast.makeText(this, getString(R.string.purchase_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void logOfferShown(String id) {
        if (!offerShown) {
            offerShown = true;
            boolean autoTrigger = autoMode;
            app.analytics.params.EventParams params = EventTracker.createBaseParams();
            params.put("sku", id);
            // The type is "passive" when the window was opened in auto mode and "initiative"
            // otherwise.
            params.put("type", autoTrigger ? "passive" : "initiative");
            EventTracker.sendEvent("event_limited_time_offer_show", params);
        }
    }

    /**
     * With toShow false the content fades in from 0 to 1, scales from 0 to 1 and slides from
     * (windowWidth, windowOffsetY) to its place; true runs the reverse, toward that point.
     * Fill-after holds the last frame, and the listener gets toShow when the 300 ms set ends.
     */
    public void animateWindow(final boolean toShow) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(toShow ? 1 : 0, toShow ? 0 : 1);
        final ScaleAnimation scaleAnimation = new ScaleAnimation(toShow ? 1 : 0, toShow ? 0 : 1, toShow ? 1 : 0, toShow ? 0 : 1);
        final TranslateAnimation translateAnimation = new TranslateAnimation(toShow ? 0 : windowWidth, toShow ? windowWidth : 0, toShow ? 0 : windowOffsetY, toShow ? windowOffsetY : 0);
        final AnimationSet set = new AnimationSet(true);
        set.addAnimation(alphaAnimation);
        set.addAnimation(scaleAnimation);
        set.addAnimation(translateAnimation);
        set.setFillAfter(true);
        set.setDuration(300);
        set.setAnimationListener(new FinishOnAnimationEndListener(this, toShow));
        binding.flContent.startAnimation(set);
    }

    @Override
    public final void onDestroy() {
        EventTracker.trackSimpleEvent("event_billing_page_close");
        // Teardown mirrors initViews. The payment manager is released, this window leaves the
        // shared listener list so the singleton stops holding it, and the recharge receiver is
        // unregistered.
        if (countDownTimer != null) countDownTimer.release();

        List<CountDownListener> listeners = BillingCountDownManager.getInstance().listeners;
        if (listeners.contains(this)) listeners.remove(this);

        BillingHelper.getInstance2().unregisterRechargeReceiver(billingReceiver);
        super.onDestroy();
    }

    public final BroadcastReceiver billingReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Any recharge broadcast closes the window; only a successful one also stops the
            // shared countdown and calls observeRewardState.
            boolean success = BillingHelper.getInstance2().isRechargeSuccess(intent);
            if (success) {
                BillingCountDownManager.getInstance().stopCountDown();
                BillingCountDownManager.getInstance().observeRewardState();
            }
            finish();
        }
    };
}

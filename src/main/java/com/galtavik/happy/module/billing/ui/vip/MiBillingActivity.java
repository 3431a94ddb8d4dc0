/*
 * Runs the VIP subscription page. initViews sets up the header and list, builds a PaymentManager
 * with this activity as its listener, logs a page-show event and registers a recharge broadcast
 * receiver. onChannelsLoaded fills the list with active subscribe SKUs behind a leading empty
 * holder, and onSubscribe starts a purchase at most once per second. A verified non-restore
 * purchase or a successful recharge broadcast reveals the close button and plays the success
 * animation. onDestroy unregisters the receiver and releases the manager.
 */
package com.galtavik.happy.module.billing.ui.vip;

import app.account2.AccountUtils;

import app.analytics.EventTracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.BillingActivityBinding;

import app.analytics.params.EventParams;

import com.android.billingclient.api.p_2;
import com.google.firebase.messaging.n_2;
import com.google.firebase.messaging.q_2;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.MixedItemAdapter;
import com.galtavik.happy.module.billing.ui.vip.item.SubscribeClickListener;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.billing.util.VipSuccessAnimation;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import billing.PaymentListener;
import billing.PaymentManager;

import placement.PlacementType;

import app.billing.SkuType;

import billing.BillingResult;

import payment.PaymentConfigBuilder;

import billing2.PurchaseVerifier;

/**
 * vip 订阅页
 */
public class MiBillingActivity
        extends MiVideoChatActivity<BillingActivityBinding>
        implements PaymentListener, SubscribeClickListener {

    public static final int REQUEST_CODE = 0;
    public MixedItemAdapter adapter;
    public PaymentManager billingManager;
    public VipSuccessAnimation loadingHelper;
    /**
     * 购买操作时间间隔。
     */
    public final int purchaseIntervalMs = 1000;
    /**
     * 最近一次购买的时间。
     */
    public long lastPurchaseTime = 0L;

    @Override
    public final void onRestore(BillingResult billingResult, boolean allRestored) {
    }

    @Override
    public final void onVerified(VCProto.IABVerifyResponse response, boolean allRestored, SkuType purchase, p_2 billingResult) {
        // Only a verified purchase that is not part of a restore reveals the close button and
        // plays the animation.
        if (PurchaseVerifier.isVerified(response) && !allRestored) {
            binding.btnClose.setVisibility(View.VISIBLE);
            loadingHelper.into(binding.webpView);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_billing;
    }

    @Override
    public final void initViews() {
        adapter = new MixedItemAdapter(this, 1);
        UIHelper.fixStatusBar(binding.billingHeader);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));

        binding.billingHeader.setTargetName(getResources().getString(R.string.billing_title));
        binding.billingHeader.setBackImage(R.drawable.bg_arow_back);
        binding.billingHeader.setTitleColor(getResources().getColor(R.color.white));
        binding.billingHeader.setBackground(new ColorDrawable(Color.TRANSPARENT));

        //初始化 事件数据。
        PaymentConfigBuilder dataConfig = n_2.l();
        dataConfig.source = "vip_subscribe";
        dataConfig.origin = origin;
        dataConfig.source = "vip_subscribe";
        dataConfig.pageName = getClass().getSimpleName();
        n_2 eventData = new n_2(dataConfig);

        // The config is fully filled in before PaymentManager is built from it, and onResume is
        // called on the manager right after construction.
        q_2 config = new q_2(19, false);
        config.c = this;
        config.b = this;
        config.d = getSupportFragmentManager();
        config.e = eventData;
        billingManager = new PaymentManager(config);
        billingManager.onResume();
        String source = getIntent().getStringExtra("source");
        EventParams b = EventTracker.createBaseParams();
        b.put("source", source);
        EventTracker.sendEvent("event_vip_page_show", b);

        // This registration is matched by the unregister call in onDestroy.
        BillingHelper.getInstance2().registerRechargeReceiver(billingReceiver);
        loadingHelper = new VipSuccessAnimation();

        binding.becomeVip.setOnClickListener(new BillingCloseClickListener(this));
    }

    @Override
    public final void onChannelsLoaded(HashMap placement2Items) {

        // Only items under the SUBSCRIBE placement key are used. A null or empty list leaves the
        // adapter's current data untouched.
        List<SkuItem> sales = (List<SkuItem>) placement2Items.get(PlacementType.SUBSCRIBE.key());
        if (sales != null && sales.size() > 0) {
            ArrayList temp = new ArrayList<>();
            // For a lifetime VIP, only active items are listed, and an empty holder is inserted at
            // index 0 so that it comes first.
            if (AccountUtils.getInstance().isLifetimeVip()) {
                for (int i = 0; i < sales.size(); i++) {
                    if (sales.get(i).isActive()) {
                        temp.add(new VipSkuHolder(sales.get(i)));
                    }
                }
                temp.add(0, new VipSkuHolder());
                adapter.setData(temp);
                return;
            }
            // After this loop, maxMonths holds the largest month count among SKUs that have a
            // purchase, or -1 if none do. For example, purchases of 1 and 12 months give 12.
            int maxMonths = -1;
            for (int i = sales.size() - 1; i >= 0; i--) {
                if (sales.get(i).getPurchase() != null) {
                    if (sales.get(i).getMonths() > maxMonths) {
                        maxMonths = (int) sales.get(i).getMonths();
                    }
                }
            }

            // Active items are added in their original order and inactive ones are dropped.
            for (int i = 0; i < sales.size(); i++) {
                SkuItem item = sales.get(i);
                if (item.isActive()) {
                    if (item.getMonths() > maxMonths) {
                        temp.add(new VipSkuHolder(sales.get(i)));
                    } else {
                        temp.add(new VipSkuHolder(sales.get(i)));
                    }
                }
            }

            // The empty holder is inserted at the front only after the loop, so it always sits
            // above the SKU rows.
            temp.add(0, new VipSkuHolder());

            adapter.setData(temp);
        }
    }

    @Override
    public final void onSubscribe(SkuItem skuItem) {
        if (billingManager != null && skuItem != null) {
            // Math.abs also covers a clock that moved backwards. Example: a tap at 10000 ms and
            // another at 10600 ms differ by 600, which is under 1000, so the second is ignored; a
            // tap at 11100 ms is accepted.
            if (Math.abs(System.currentTimeMillis() - lastPurchaseTime) < purchaseIntervalMs) {
                return;
            }
            lastPurchaseTime = System.currentTimeMillis();

            // The placement is set before startPurchase so that the manager sees the item as a
            // subscription.
            skuItem.setPlacement(PlacementType.SUBSCRIBE);
            billingManager.startPurchase(skuItem);
        }
    }

    public final BroadcastReceiver billingReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // A broadcast that arrives after the activity has gone is ignored.
            if (UIHelper.isActivityAlive(MiBillingActivity.this)) {
                if (BillingHelper.getInstance2().isRechargeSuccess(intent)) {
                    binding.btnClose.setVisibility(View.VISIBLE);
                    loadingHelper.into(binding.webpView);
                    // 订单校验数据成功
                    final int currentPosition = 0;
                    final ArrayList mixedItemHolders = adapter.items;
                    for (int itemIndex = currentPosition; itemIndex < mixedItemHolders.size(); itemIndex++) {
                        final VipSkuHolder mixedItemHolder = (VipSkuHolder) mixedItemHolders.get(itemIndex);
                    }
                    // notifyDataSetChanged redraws every row after a successful recharge.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();

        BillingHelper.getInstance2().unregisterRechargeReceiver(billingReceiver);
        binding.cdv.removeRegister();
        if (billingManager != null) {
            billingManager.release();
        }
    }
}

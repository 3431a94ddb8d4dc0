/*
 * Shows a three-column grid of coin packs and drives their purchase through a payment manager.
 * initViews reads the origin and source arguments, wires the grid adapter, and builds and resumes
 * the manager with this fragment as its listener. The manager calls back with loaded channels,
 * which fill the grid and choose a default pack, and with verification results. Row taps reach
 * onItemClick, which throttles them and starts a purchase. The shared countdown type becomes 258
 * when the activity is created and 257 after a verified in-app purchase whose flag is false.
 */
package app.animation;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.p_2;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.vip.item.VipListItemBinder;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.module.dialog.FirstRushDialogHelper;
import com.galtavik.happy.ui.widgets.GridSpacingItemDecoration;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import app.account2.SessionManager;
import app.databinding.RecyclerOnlyBinding;
import app.fragment.BaseBindingFragment;
import app.messaging.PropItem;

import billing.PaymentListener;
import billing.PaymentManager;

import billing2.PurchaseVerifier;

import payment.PaymentConfigBuilder;

import app.billing.SkuType;

import placement.PlacementType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CoinRechargeFragment extends BaseBindingFragment<RecyclerOnlyBinding> implements PaymentListener, ItemClickListener {
    public app.binder.MultiTypeAdapter adapter;
    public String origin;
    public PaymentManager presenter;
    /**
     * Holds the required count used by selectBestSku. While it is null, selectBestSku returns
     * without changing selectedSku.
     */
    public PropItem skuConfig;
    public List skuList;
    public SkuItem selectedSku;
    /**
     * Time of the last accepted tap in milliseconds. Starting at 0 lets the first tap through.
     */
    public long lastClickTime = 0;

    @Override
    public final void onRestore(billing.BillingResult billingResult, boolean z) {
    }

    @Override
    public final void onVerified(VCProto.IABVerifyResponse iABVerifyResponse, boolean z, SkuType productType, p_2 purchaseData) {
        // Success needs both a verified response and an in-app product type. Any other result
        // counts as a failure.
        if (PurchaseVerifier.isVerified(iABVerifyResponse) && productType == SkuType.INAPP) {
            this.adapter.notifyDataSetChanged();
            if (!z) {
                FirstRushDialogHelper.showFirstRushDialog(getContext());
                UIHelper.showToast(getString(R.string.purchase_success));
                DismissListenerManager.getInstance().setCountDownType(257);
                return;
            }
            return;
        }
        // Failures show a toast only when the flag is false; with the flag true they stay silent.
        if (z) {
            return;
        }
        UIHelper.showToast(getString(R.string.purchase_failed));
    }

    @Override
    public final void onChannelsLoaded(HashMap hashMap) {
        // Only the coin-store placement's list is used. When it is absent, the grid and the
        // current selection stay as they were.
        List list = (List) hashMap.get(PlacementType.COINS_STORE.key());
        if (list != null) {
            this.skuList = list;
            selectBestSku(list);
            app.binder.MultiTypeAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                // The adapter receives its own copy of the list, so it does not share a list
                // object with skuList.
                listAdapter.setItems(new ArrayList(list));
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.messages_coin_recharge;
    }

    @Override
    public final void initViews() {
        // origin falls back to an empty string, while source is null when the argument is absent.
        this.origin = getArguments().getString("origin", "");
        String source = getArguments().getString("source");
        this.adapter = new app.binder.MultiTypeAdapter();
        this.adapter.register(SkuItem.class, new VipListItemBinder(this, this));
        ((RecyclerOnlyBinding) this.binding).recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The same 8 dp value is passed for both spacing arguments of the three-column decoration.
        int dpToPx = AppUtils.dpToPx(MiApp.instance, 8);
        ((RecyclerOnlyBinding) this.binding).recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx, dpToPx, true));
        ((RecyclerOnlyBinding) this.binding).recyclerView.setAdapter(this.adapter);
        // The builder carries source, origin and the context's simple class name into the config,
        // which the params object hands to the payment manager.
        PaymentConfigBuilder newBuilder = com.google.firebase.messaging.n_2.l();
        newBuilder.source = source;
        newBuilder.origin = this.origin;
        newBuilder.pageName = getContext().getClass().getSimpleName();
        com.google.firebase.messaging.n_2 config = new com.google.firebase.messaging.n_2(newBuilder);
        com.google.firebase.messaging.q_2 params = new com.google.firebase.messaging.q_2(19, false);
        params.c = getContext();
        params.b = this;
        params.d = getChildFragmentManager();
        params.e = config;
        // The manager is resumed right after construction. onDestroy releases it.
        this.presenter = new PaymentManager(params);
        this.presenter.onResume();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // BillingDismissListener opens the countdown activity on dismiss only while this value is
        // 258.
        DismissListenerManager.getInstance().setCountDownType(258);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PaymentManager paymentManager = this.presenter;
        // presenter stays null if initViews has not run.
        if (paymentManager != null) {
            paymentManager.release();
        }
    }

    @Override
    public final void onItemClick(Object obj) {
        SkuItem skuItem = (SkuItem) obj;
        // Taps within 1000 ms of the last accepted one are dropped. For example, last 5000 and now
        // 5600 gives 600, so the tap is ignored. Because of Math.abs, a clock that moves back by
        // at least 1000 ms also lets a tap through.
        if (Math.abs(System.currentTimeMillis() - this.lastClickTime) >= 1000) {
            this.lastClickTime = System.currentTimeMillis();
            PaymentManager paymentManager = this.presenter;
            if (paymentManager != null) {
                paymentManager.startPurchase(skuItem);
            }
        }
    }

    /** Picks the smallest pack that reaches the required amount, else the largest pack. */
    public final void selectBestSku(List list) {
        if (this.skuConfig == null) {
            return;
        }
        VCProto.AccountInfo accountInfo = SessionManager.getInstance().getAccountInfo();
        // A missing account or user account counts as a zero balance.
        long gemsBalance = accountInfo != null && accountInfo.userAccount != null ? accountInfo.userAccount.gemsBalance : 0L;
        Iterator<SkuItem> it = list.iterator();
        SkuItem largestSku = null;
        SkuItem closestSku = null;
        // closestTotal starts at Integer.MAX_VALUE, so the first qualifying total always replaces
        // it.
        long closestTotal = Integer.MAX_VALUE;
        long largestTotal = 0;
        while (true) {
            int reward = 0;
            if (!it.hasNext()) {
                break;
            }
            SkuItem item = it.next();
            // Negative counts and rewards are treated as 0.
            int counts = item.getCounts() <= 0 ? 0 : item.getCounts();
            if (item.getRewardCounts() > 0) {
                reward = item.getRewardCounts();
            }
            long total = gemsBalance + counts + reward;
            // With >=, the last of several equal totals becomes the largest pack. For the closest
            // pack, < keeps the first of equal totals.
            if (total >= largestTotal) {
                largestSku = item;
                largestTotal = total;
            }
            // Example: balance 50, required 200, packs of 100, 200 and 500 with no reward give
            // totals 150, 250 and 550. The smallest total at or above 200 is 250, so the 200 pack
            // is chosen. With 1000 required none qualifies, and the 500 pack is used.
            if (total < closestTotal && total >= this.skuConfig.count) {
                closestSku = item;
                closestTotal = total;
            }
        }
        // An empty list leaves both candidates null, so selectedSku becomes null.
        if (closestSku == null) {
            closestSku = largestSku;
        }
        this.selectedSku = closestSku;
    }
}

/*
 * Shows a coin top-up dialog for a live session. onCreateView reads the target JID, source, origin
 * and session id from the arguments. It builds the SKU list with two item delegates, shows the
 * video chat price, and starts a PaymentManager with this fragment as its PaymentListener. The
 * manager calls back onChannelsLoaded with SKU lists keyed by placement, and onVerified once a
 * purchase has been checked. A recharge BroadcastReceiver is registered in onCreateView and
 * unregistered in onDismiss, which also releases the presenter and clears billingHelper. A
 * verified purchase, a recharge broadcast or the close icon each dismiss the dialog.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.p_2;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.ui.widgets.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.account2.AccountUtils;
import app.account2.UnitPriceCache;
import billing.PaymentListener;
import billing.PaymentManager;
import app.databinding.ViewSwitcherListBinding;
import app.common.constants.AppConstants;
import delegate.BaseItemDelegate;
import app.dispatch2.DispatchListener;
import payment.PaymentConfigBuilder;
import app.billing.SkuType;
import typeface.TypefaceLoader;
import placement.PlacementType;
import listadapter.ItemTypeBinder;
import billing.BillingResult;
import android.widget.Toast;

public class LiveRechargeDialogFragment extends DialogFragment implements PaymentListener, View.OnClickListener {

    /**
     * Read from the EXTRA_JID argument. It is used for the price lookup and the payment config,
     * and stays null when the fragment has no arguments.
     */
    public String targetJid;
    public String source;
    public String origin;
    /**
     * Starts as "" and is read with a "" default, so the payment config never receives null here.
     */
    public String sessionId = "";
    public ViewSwitcherListBinding binding;
    public CoinListAdapter adapter;
    public PaymentManager presenter;
    /**
     * Told of the purchase outcome through LiveRoomUtils.setCoinItemSelected and of closing
     * through onClosed. onDismiss sets it to null, so any callback after that passes null.
     */
    public DispatchListener billingHelper;
    /**
     * Built with this fragment and 2, and shared by both item delegates registered in
     * onCreateView.
     */
    public final androidx.recyclerview.widget.c_2 itemClickListener = new androidx.recyclerview.widget.c_2(this, 2);
    /**
     * Dismisses the dialog when the broadcast is a recharge success, just as a verified purchase
     * does in onVerified.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            BillingHelper.getInstance2().getClass();
            if (BillingHelper.isRechargeSuccess(intent)) {
                LiveRechargeDialogFragment liveRechargeDialogFragment = LiveRechargeDialogFragment.this;
                // Skips reporting and dismissing once the fragment no longer has a
                // FragmentManager.
                if (liveRechargeDialogFragment.getFragmentManager() != null) {
                    LiveRoomUtils.setCoinItemSelected(liveRechargeDialogFragment.billingHelper, true);
                    liveRechargeDialogFragment.dismissAllowingStateLoss();
                }
            }
        }
    };

    @Override
    public final void onChannelsLoaded(HashMap hashMap) {
        // A null or empty list for the COINS_STORE key leaves the adapter's current items in
        // place.
        List list = (List) hashMap.get(PlacementType.COINS_STORE.key());
        if (list != null && list.size() > 0) {
            // When a_2.u() is true or the user is a lifetime VIP, only the first SKU is shown.
            // Otherwise at most two are shown: a list of 5 gives items 0 and 1, and a list of 1
            // gives that single item.
            if (com.google.protobuf.a_2.u() || AccountUtils.isLifetimeVip()) {
                adapter.setItems(new ArrayList(Collections.singleton((SkuItem) list.get(0))));
            } else if (list.size() > 1) {
                adapter.setItems(new ArrayList(list.subList(0, 2)));
            } else {
                adapter.setItems(new ArrayList(list));
            }
        }
    }

    @Override
    public final void onRestore(BillingResult billingResult, boolean z) {
    }

    @Override
    public final void onVerified(VCProto.IABVerifyResponse iABVerifyResponse, boolean z, SkuType iABProductType, p_2 IabPurchase) {
        // Subscription results are ignored here, so only non-SUBS verifications can dismiss the
        // dialog or report a failure.
        if (iABProductType == SkuType.SUBS) {
            return;
        }
        // Success needs a non-null response with status 1 and an owner type equal to
        // AppConstants.SOURCE_FILE. Anything else counts as a failure.
        boolean isSuccess = iABVerifyResponse != null && iABVerifyResponse.status == 1 && iABVerifyResponse.ownerType == AppConstants.SOURCE_FILE;
        if (isSuccess) {
            Toast.makeText(getActivity(), R.string.purchase_success, 0).show();
            LiveRoomUtils.setCoinItemSelected(billingHelper, true);
            // The count-down type is set before dismissing, so DismissListenerManager holds 257
            // when the dialog goes away after a purchase.
            DismissListenerManager.getInstance().setCountDownType(257);
            dismissAllowingStateLoss();
        } else if (!z && LiveRoomUtils.isActivityAlive(getActivity())) {
            // Returns the switcher to child 0, the same state onCreateView sets.
            if (binding.switcher.getDisplayedChild() != 0) {
                binding.switcher.setDisplayedChild(0);
            }
            Toast.makeText(getActivity(), R.string.purchase_failed, 0).show();
            LiveRoomUtils.setCoinItemSelected(billingHelper, false);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is handled. iconView is the one view this fragment listens to.
        if (view.getId() == R.id.iv_close) {
            com.google.protobuf.a_2.t("source", source, "target_jid", targetJid, "event_live_recharge_dialog_click_close");
            // Null after onDismiss or when it was never set, hence the check.
            if (billingHelper != null) {
                billingHelper.onClosed();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (ViewSwitcherListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_live_recharge, viewGroup, false);
        // Without arguments, targetJid, source and origin stay null and sessionId stays "".
        if (getArguments() != null) {
            targetJid = getArguments().getString("EXTRA_JID");
            source = LiveRoomUtils.getSourceFromBundle(getArguments());
            origin = getArguments().getString("origin");
            sessionId = getArguments().getString("sid", "");
        }
        // Added to the cached video chat price in the subtitle. For example, a cached price of 60
        // with extraPrice 20 shows 80.
        int extraPrice = getArguments() == null ? 0 : getArguments().getInt("extraPrice", 0);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.vip_item_divider)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList arrayList = new ArrayList();
        CoinListAdapter coinListAdapter = new CoinListAdapter(arrayList);
        androidx.recyclerview.widget.c_2 listener = itemClickListener;
        // SkuItem rows get two delegates, each holding the same click listener, and a
        // TypefaceLoader(16) is set as the registration's linker.
        ItemTypeBinder registration = coinListAdapter.register(SkuItem.class);
        LiveDialogCoinDelegate liveDialogCoinDelegate = new LiveDialogCoinDelegate();
        liveDialogCoinDelegate.data = listener;
        CoinDelegate coinDelegate = new CoinDelegate(0);
        coinDelegate.listener = listener;
        registration.delegates = new BaseItemDelegate[]{liveDialogCoinDelegate, coinDelegate};
        registration.setLinker(new TypefaceLoader(16));
        adapter = coinListAdapter;
        binding.recyclerView.setAdapter(coinListAdapter);
        binding.iconView.setOnClickListener(this);
        // The price comes from UnitPriceCache for targetJid, plus extraPrice.
        binding.subtitleView.setText(MiApp.instance.getString(R.string.video_chat_price, new Object[]{Integer.valueOf(UnitPriceCache.getInstance().getPrice(targetJid).videoChatPrice + extraPrice)}));
        // Back presses and outside touches do not dismiss the dialog, so it ends only through the
        // close icon, the receiver or a verified purchase.
        setCancelable(false);
        if (binding.switcher.getDisplayedChild() != 0) {
            binding.switcher.setDisplayedChild(0);
        }
        ((LiveData) com.google.firebase.messaging.q_2.s().c).observe(this, new CoinDataObserver(this, 0));
        // The window is styled only when both the dialog and its window already exist at this
        // point.
        if(getDialog()!=null) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
                getDialog().getWindow().requestFeature(1);
                getDialog().getWindow().setWindowAnimations(R.style.DialogWindowAnimation);
            }
        }
        PaymentConfigBuilder holder = com.google.firebase.messaging.n_2.l();
        holder.source = source;
        holder.targetJid = targetJid;
        holder.origin = origin;
        holder.sessionId = sessionId;
        // The page name is the simple class name of the hosting context, not of this fragment.
        holder.pageName = getContext().getClass().getSimpleName();
        com.google.firebase.messaging.n_2 config = new com.google.firebase.messaging.n_2(holder);
        // The context, this listener, the child FragmentManager and the config are set on the
        // dependency before it is passed to PaymentManager.
        com.google.firebase.messaging.q_2 dependency = new com.google.firebase.messaging.q_2(19, false);
        dependency.c = getContext();
        dependency.b = this;
        dependency.d = getChildFragmentManager();
        dependency.e = config;
        presenter = new PaymentManager(dependency);
        // Starts the presenter right away, so onChannelsLoaded and onVerified may be called from
        // here on.
        presenter.onResume();
        BillingHelper receiverHelper = BillingHelper.getInstance2();
        BroadcastReceiver emptyPurchaseReceiver = purchaseReceiver;
        receiverHelper.getClass();
        // Paired with unregisterRechargeReceiver in onDismiss.
        BillingHelper.registerRechargeReceiver(emptyPurchaseReceiver);
        com.google.protobuf.a_2.t("source", source, "target_jid", targetJid, "event_live_recharge_dialog_show");
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // presenter is null if the dialog is dismissed before onCreateView has run.
        if (presenter != null) {
            presenter.release();
        }
        BillingHelper receiverHelper = BillingHelper.getInstance2();
        BroadcastReceiver emptyPurchaseReceiver = purchaseReceiver;
        receiverHelper.getClass();
        BillingHelper.unregisterRechargeReceiver(emptyPurchaseReceiver);
        billingHelper = null;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // super.show can throw IllegalStateException. When the fragment is not yet added, it is
        // then added through a transaction committed with commitAllowingStateLoss.
        try {
            super.show(fragmentManager, tag);
            // Set only when the normal show succeeds. The fallback path leaves the count-down type
            // unchanged.
            DismissListenerManager.getInstance().setCountDownType(258);
        } catch (IllegalStateException exception) {
            if (!isAdded()) {
                // Add the dialog through a transaction that allows state loss
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            }
        }
    }
}

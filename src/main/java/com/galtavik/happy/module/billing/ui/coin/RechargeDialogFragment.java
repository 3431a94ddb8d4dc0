/*
 * Coin recharge dialog that shows the gem balance and the full COINS_STORE SKU list, using a
 * MultiTypeAdapter with one RechargeDelegate. onCreateView reads source and origin, starts a
 * PaymentManager with this fragment as PaymentListener, registers a recharge BroadcastReceiver and
 * subscribes to account info changes. onDismiss removes the account listener, releases the
 * presenter, unregisters the receiver and notifies DismissListenerManager. A verified purchase, a
 * recharge broadcast or the close icon end the dialog, with the outcome reported to
 * purchaseHelper. Account changes refresh the balance and, when refreshHelper is set, the price on
 * its MatchFilterPopup target.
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
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.module.dialog.FirstRushDialogHelper;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.random.MatchFilterPopup;
import com.galtavik.happy.ui.widgets.DividerItemDecoration;
import com.galtavik.happy.utility.TaskDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account2.AccountInfoListener;
import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.analytics.EventTracker;
import billing.PaymentListener;
import billing.PaymentManager;
import app.databinding.SwitcherListBinding;
import app.common.constants.AppConstants;
import payment.PaymentConfigBuilder;
import app.billing.SkuType;
import app.binder.MultiTypeAdapter;
import placement.PlacementType;
import billing.BillingResult;
import android.widget.Toast;

public class RechargeDialogFragment extends DialogFragment implements PaymentListener, View.OnClickListener, AccountInfoListener {

    public SwitcherListBinding binding;
    public PaymentManager presenter;
    /**
     * Told of success, failure and closing through LiveRoomUtils.setCoinItemSelected and onClosed.
     * Cleared in onDismiss.
     */
    public CoinViewCallback purchaseHelper;
    public MultiTypeAdapter adapter;
    /**
     * Its target is cast to MatchFilterPopup in onChange. When it is null, that refresh is
     * skipped.
     */
    public TaskDispatcher refreshHelper;
    /**
     * Built with this fragment and 3, and handed to the RechargeDelegate.
     */
    public final androidx.recyclerview.widget.c_2 itemClickListener = new androidx.recyclerview.widget.c_2(this,3);
    public String source;
    public String origin;
    /**
     * Dismisses on a recharge success broadcast, with no FragmentManager check before reporting to
     * purchaseHelper.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            BillingHelper.getInstance2().getClass();
            if (BillingHelper.isRechargeSuccess(intent)) {
                LiveRoomUtils.setCoinItemSelected(purchaseHelper, true);
                dismissAllowingStateLoss();
            }
        }
    };

    /**
     * Stores source and origin as arguments. onCreateView calls getArguments() without a null
     * check, so the fragment needs arguments such as these.
     */
    public static RechargeDialogFragment newInstance(String source, String origin) {
        RechargeDialogFragment fragment = new RechargeDialogFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("origin", origin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SwitcherListBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_recharge, container, false);

        source = LiveRoomUtils.getSourceFromBundle(getArguments());
        // Defaults to "" when the origin argument is absent.
        origin = getArguments().getString("origin","");
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.vip_item_divider)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter();
        adapter.register(SkuItem.class, new RechargeDelegate(itemClickListener));
        binding.recyclerView.setAdapter(adapter);
        binding.icon.setOnClickListener(this);

        setCancelable(false);
        AccountUtils.getInstance().getClass();
        // Shows the balance at creation time. onChange rewrites it whenever account info changes.
        binding.countText.setText(String.valueOf(AccountUtils.getGemsBalance()));
        if (binding.switcher.getDisplayedChild() != 0) {
            binding.switcher.setDisplayedChild(0);
        }


        ((LiveData) com.google.firebase.messaging.q_2.s().c).observe(this, new CoinDataObserver(this, 2));
        if(getDialog()!=null) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
                getDialog().getWindow().requestFeature(1);
                getDialog().getWindow().setWindowAnimations(R.style.DialogWindowAnimation);
            }
        }
        PaymentConfigBuilder holder = com.google.firebase.messaging.n_2.l();
        holder.source = source;
        holder.origin = origin;
        // The page name is this fragment's class name.
        holder.pageName = getClass().getSimpleName();
        com.google.firebase.messaging.n_2 config = new com.google.firebase.messaging.n_2(holder);
        com.google.firebase.messaging.q_2 dependency = new com.google.firebase.messaging.q_2(19, false);
        dependency.c = getContext();
        dependency.b = this;
        dependency.d = getChildFragmentManager();
        dependency.e = config;
        presenter = new PaymentManager(dependency);
        // Starts the presenter, so onChannelsLoaded and onVerified may follow.
        presenter.onResume();
        BillingHelper receiverHelper = BillingHelper.getInstance2();
        BroadcastReceiver emptyPurchaseReceiver = purchaseReceiver;
        receiverHelper.getClass();
        BillingHelper.registerRechargeReceiver(emptyPurchaseReceiver);
        EventTracker.trackSourceEvent("event_recharge_dialog_show",this.source);
        // Paired with removeAccountInfoListener in onDismiss, so onChange stops after dismissal.
        SessionManager.getInstance().addAccountInfoListener(this);

        return binding.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        SessionManager.getInstance().removeAccountInfoListener(this);
        if (presenter != null) {
            presenter.release();
        }
        BillingHelper receiverHelper = BillingHelper.getInstance2();
        BroadcastReceiver emptyPurchaseReceiver = purchaseReceiver;
        receiverHelper.getClass();
        BillingHelper.unregisterRechargeReceiver(emptyPurchaseReceiver);
        purchaseHelper = null;
        // Passes the "RechargeDialogFragment" tag so DismissListenerManager knows which dialog
        // closed.
        DismissListenerManager.getInstance().notifyDismiss("RechargeDialogFragment");
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // If super.show throws IllegalStateException and the fragment is not added, it is added
        // with commitAllowingStateLoss. Count-down type 258 is set only on the normal path.
        try {
            super.show(fragmentManager, tag);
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

    @Override
    public final void onRestore(BillingResult billingResult, boolean z) {
    }

    @Override
    public final void onVerified(VCProto.IABVerifyResponse iABVerifyResponse, boolean z, SkuType iABProductType, p_2 purchase) {
        // Subscription verifications are ignored.
        if (iABProductType == SkuType.SUBS) {
            return;
        }
        // Success needs a non-null response with status 1 and an owner type equal to
        // AppConstants.SOURCE_FILE.
        boolean isSuccess = iABVerifyResponse != null && iABVerifyResponse.status == 1 && iABVerifyResponse.ownerType == AppConstants.SOURCE_FILE;
        if (isSuccess) {
            // On success, the first rush dialog is shown before the toast, the report and the
            // dismiss.
            FirstRushDialogHelper.showFirstRushDialog(getActivity());
            Toast.makeText(getActivity(), R.string.purchase_success, 0).show();
            LiveRoomUtils.setCoinItemSelected(purchaseHelper, true);
            DismissListenerManager.getInstance().setCountDownType(257);
            dismissAllowingStateLoss();
        } else if (!z && LiveRoomUtils.isActivityAlive(getActivity())) {
            if (binding.switcher.getDisplayedChild() != 0) {
                binding.switcher.setDisplayedChild(0);
            }
            Toast.makeText(getActivity(), R.string.purchase_failed, 0).show();
            LiveRoomUtils.setCoinItemSelected(purchaseHelper, false);
        }
    }

    @Override
    public final void onChannelsLoaded(HashMap hashMap) {
        // Shows the whole list with no trimming. A null list leaves the adapter as it is, and an
        // empty list clears it. The copy keeps the adapter off the map's own list.
        List list = (List) hashMap.get(PlacementType.COINS_STORE.key());
        if (list != null) {
            adapter.setItems(new ArrayList(list));
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        AccountUtils.getInstance().getClass();
        binding.countText.setText(String.valueOf(AccountUtils.getGemsBalance()));
        DismissListenerManager.getInstance().setCountDownType(257);
        if (refreshHelper != null) {
            ((MatchFilterPopup) refreshHelper.target).updatePrice();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            // Null after onDismiss or when it was never set.
            if (purchaseHelper != null) {
                purchaseHelper.onClosed();
            }
            EventTracker.trackSourceEvent("event_recharge_dialog_click_close", source);
            dismissAllowingStateLoss();
        }
    }
}

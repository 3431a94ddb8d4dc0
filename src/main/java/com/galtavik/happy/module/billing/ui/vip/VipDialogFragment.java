/*
 * Dialog that presents VIP benefits in an endlessly paging carousel above a list of purchasable
 * SKUs. onCreateView reads the launch arguments, wires the pager and SKU list, creates a
 * PaymentManager with this fragment attached, and registers a recharge broadcast receiver. Store
 * data arrives through onChannelsLoaded, and purchase outcomes arrive through onVerified or the
 * receiver; both may show a success dialog and then dismiss. onDismiss releases the payment
 * manager, cancels the pending touch-delayed runnable and unregisters the receiver, undoing what
 * onCreateView set up. Touches on the pager cancel and reschedule the delayed runnable.
 */
package com.galtavik.happy.module.billing.ui.vip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.media.p0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.p_2;
import com.google.firebase.messaging.n_2;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.RechargeDelegate;
import com.galtavik.happy.module.billing.ui.vip.item.VipListItemBinder;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.module.live.DialogFactory;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.ui.widgets.DividerItemDecoration;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account2.AccountUtils;
import app.analytics.EventTracker;
import app.databinding.BannerBinding;
import delegate.BaseItemDelegate;
import payment.PaymentConfigBuilder;
import android.widget.Toast;
import billing.PaymentListener;
import billing.PaymentManager;
import placement.PlacementType;
import app.billing.SkuType;
import billing2.PurchaseVerifier;
import listadapter.ItemTypeBinder;
import billing.BillingResult;
import tasks.TaskQueue;

public class VipDialogFragment extends DialogFragment implements View.OnTouchListener, PaymentListener, View.OnClickListener {
    /**
     * Shared by both SKU row delegates registered in onCreateView.
     */
    public final androidx.recyclerview.widget.c_2 itemListener = new androidx.recyclerview.widget.c_2(this, 4);
    public BannerBinding binding;
    public String source;
    public String origin;
    public VipPagerAdapter pagerAdapter;
    public VipSkuAdapter skuAdapter;
    public String targetJid;
    public PaymentManager billingManager;
    /**
     * Captured once in onCreateView, so success checks compare against the user's status when the
     * dialog opened, not after purchase.
     */
    public boolean isVip;
    public Handler handler;
    /**
     * Posted to the main-thread handler 4 seconds after a finger lifts from the pager, and removed
     * on touch down, move and dismiss.
     */
    public final androidx.activity.d_2 dismissRunnable = new androidx.activity.d_2(this, 13);

    public final BroadcastReceiver vipReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (BillingHelper.getInstance2().isRechargeSuccess(intent)) {
                // Count-down type 257 is recorded before dismissing, matching the
                // verified-purchase path in onVerified.
                DismissListenerManager.getInstance().setCountDownType(257);

                // The success dialog only appears for a user who was not VIP on opening and now
                // either holds lifetime VIP or a_2.u() returns true.
                if (!isVip) {
                    if (AccountUtils.getInstance().isLifetimeVip() || com.google.protobuf.a_2.u()) {
                        DialogFactory.createVipSuccessDialog(getActivity()).show();
                    }
                }
                dismissAllowingStateLoss();
            }
        }
    };

    /**
     * Arguments are read back in onCreateView; origin and targetJid fall back to an empty string
     * when absent.
     */
    public static VipDialogFragment newInstance(String source, String origin, String targetJid) {
        Bundle arg = new Bundle();
        arg.putString("source", source);
        arg.putString("origin", origin);
        arg.putString("targetJid", targetJid);
        VipDialogFragment f = new VipDialogFragment();
        f.setArguments(arg);
        return f;
    }

    @Override
    public void onRestore(BillingResult billingResult, boolean needVerify) {
    }

    /**
     * A verified subscription always shows the success dialog; other product types use the same
     * condition as the recharge receiver. Either way the count-down type is set and the dialog
     * closes. A failed verification that did not come from a restore returns the switcher to child
     * 0 and shows a failure toast, but only while the activity is alive.
     */
    @Override
    public void onVerified(VCProto.IABVerifyResponse result, boolean fromRestore, SkuType productType, p_2 purchase) {
        if (PurchaseVerifier.isVerified(result)) {
            if (productType == SkuType.SUBS) {
                DialogFactory.createVipSuccessDialog(getActivity()).show();
            } else {
                if (!isVip) {
                    if (AccountUtils.getInstance().isLifetimeVip() || com.google.protobuf.a_2.u()) {
                        DialogFactory.createVipSuccessDialog(getActivity()).show();
                    }
                }
            }
            DismissListenerManager.getInstance().setCountDownType(257);
            dismissAllowingStateLoss();
        } else if (!fromRestore) {
            if (LiveRoomUtils.isActivityAlive(getActivity())) {
                if (binding.switcher.getDisplayedChild() != 0) {
                    binding.switcher.setDisplayedChild(0);
                }
                Toast.makeText(getActivity(), R.string.subscribe_failed, 0).show();
            }
        }
    }

    @Override
    public void onChannelsLoaded(HashMap result) {
        // Nothing changes unless the subscription placement has at least one item, even if
        // coin-store items exist.
        List<SkuItem> subItems = (List<SkuItem>) result.get(PlacementType.SUBSCRIBE.key());
        if (subItems != null && subItems.size() != 0) {
            List<SkuItem> items = new ArrayList<>();
            // Stays -1 when no subscription item has a purchase; for purchased items of 1 and 12
            // months plus an unpurchased 3-month one, it ends at 12.
            int maxMonths = -1;
            for (int i = 0; i < subItems.size(); i++) {
                SkuItem item = subItems.get(i);
                // maxMonths counts purchased items whether or not they are active, while only
                // active items are listed.
                if (item.getPurchase() != null) {
                    if (item.getMonths() > maxMonths) {
                        maxMonths = item.getMonths();
                    }
                }
                if (item.isActive()) {
                    item.setPlacement(PlacementType.SUBSCRIBE);
                    items.add(item);
                }
            }

            // Only the second coin-store item (index 1) is appended after the subscriptions, so
            // the coin list needs at least two entries.
            List<SkuItem> souList = (List<SkuItem>) result.get(PlacementType.COINS_STORE.key());
            if (souList != null && !souList.isEmpty() && souList.size() > 1) {
                SkuItem item = souList.get(1);
                item.setPlacement(PlacementType.COINS_STORE);
                items.add(item);
            }

            // Set before setItems so rows bound from the new list see the updated value.
            skuAdapter.maxMonths = maxMonths;
            skuAdapter.setItems(new ArrayList<>(items));
        }
    }

    /**
     * A source containing unlock_video opens on page 1; an exact match of either dialog source
     * opens on page 2; anything else, including empty or null, opens on page 0.
     */
    public final int getStartPosition() {
        int startPosition = 0;
        if (!TextUtils.isEmpty(source)) {
            if (source.contains("unlock_video")) {
                startPosition = 1;
            } else if (TextUtils.equals(source, "chatroom_dialog_vip")
                    || TextUtils.equals(source, "free_message_dialog")) {
                startPosition = 2;
            }
        }
        // The adapter's count is Integer.MAX_VALUE, so the cap is MAX_VALUE - 1 and the 0 to 2
        // result passes through unchanged.
        return Math.min(pagerAdapter.getCount() - 1, startPosition);
    }

    /**
     * Only the iv_close id logs the close event with the source and dismisses; other clicks are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            EventTracker.trackSourceEvent("event_dialog_click_vip_close",
                    source);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Builds the whole dialog; the SKU list starts empty and is filled later by onChannelsLoaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vip, container, false);
        Bundle args = getArguments();
        if (args != null) {
            this.source = LiveRoomUtils.getSourceFromBundle(args);
            this.origin = args.getString("origin", "");
            this.targetJid = args.getString("targetJid", "");
        }

        pagerAdapter = new VipPagerAdapter(getActivity());
        binding.pager.setAdapter(pagerAdapter);
        // The indicator is sized to the 3 real pages, not the pager's virtual count.
        binding.indicator.setIndicatorSize(pagerAdapter.getRealCount(),
                binding.pager.getCurrentItem() % pagerAdapter.getRealCount());

        binding.indicator.setCurrentPosition(getStartPosition());
        binding.pager.setCurrentItem(getStartPosition());
        binding.pager.setOnTouchListener(this);
        // Type 0 casts the target to this fragment and keeps the indicator in step with paging.
        binding.pager.addOnPageChangeListener(new PagerChangeListener(this, 0));
        binding.recycler.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(MiApp.instance, R.drawable.vip_item_divider)));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // maxMonths starts at -1, the same value onChannelsLoaded keeps when nothing has been
        // purchased.
        VipSkuAdapter adapter = new VipSkuAdapter(new ArrayList<>());
        adapter.maxMonths = -1;
        p0_2 adapterCallback = new p0_2(adapter, 17);
        ItemTypeBinder registration = adapter.register(SkuItem.class);
        VipListItemBinder itemBinder = new VipListItemBinder(0);
        itemBinder.binding = itemListener;
        itemBinder.payload = adapterCallback;
        // SkuItem rows can be bound by either of two delegates, both sharing itemListener; the
        // linker set next is registered on the same SkuItem registration.
        registration.delegates = new BaseItemDelegate[]{itemBinder, new RechargeDelegate(itemListener)};
        registration.setLinker(new TaskQueue(17));
        skuAdapter = adapter;
        binding.recycler.setAdapter(adapter);
        binding.arrow.setOnClickListener(this);
        setCancelable(false);
        if (binding.switcher.getDisplayedChild() != 0) {
            binding.switcher.setDisplayedChild(0);
        }
        UIHelper.setViewPagerScrollSmooth(binding.pager, 800);
        // Either plain or lifetime VIP counts as already VIP for the success checks.
        isVip = AccountUtils.getInstance().isVip() || AccountUtils.getInstance().isLifetimeVip();

        // The dialog or its window may not exist yet, so window styling is skipped in that case.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.DialogWindowAnimation);
        }
        // Bound to the main looper so the delayed runnable and its removals run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // The config carries the launch arguments and the host context's simple class name as the
        // page name.
        PaymentConfigBuilder configBuilder = n_2.l();
        configBuilder.source = source;
        configBuilder.origin = origin;
        configBuilder.targetJid = targetJid;
        configBuilder.pageName = getContext().getClass().getSimpleName();
        n_2 billingConfig = new n_2(configBuilder);
        com.google.firebase.messaging.q_2 billingRequire = new com.google.firebase.messaging.q_2(19, false);
        billingRequire.c = getContext();
        billingRequire.b = this;
        billingRequire.d = getChildFragmentManager();
        billingRequire.e = billingConfig;
        // The request carries this fragment, its child fragment manager and the config; onResume
        // is called straight after construction.
        billingManager = new PaymentManager(billingRequire);
        billingManager.onResume();
        EventTracker.trackSourceEvent("event_vip_dialog_show", source);

        // Must stay paired with the unregister call in onDismiss.
        BillingHelper.getInstance2().registerRechargeReceiver(vipReceiver);
        return binding.getRoot();
    }

    /**
     * Each teardown step mirrors a setup step in onCreateView; the payment manager is released
     * only if it was created.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (billingManager != null) {
            billingManager.release();
        }
        handler.removeCallbacks(dismissRunnable);

        BillingHelper.getInstance2().unregisterRechargeReceiver(vipReceiver);

        DismissListenerManager.getInstance().notifyDismiss("VipDialogFragment");
    }

    /**
     * Returning false leaves the event unconsumed, so the pager still scrolls; only down, move and
     * up change the schedule.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                handler.removeCallbacks(dismissRunnable);
                break;
            case MotionEvent.ACTION_UP:
                handler.postDelayed(dismissRunnable, 4000);
                break;
        }
        return false;
    }

    /**
     * super.show can throw IllegalStateException once the host's state is saved; the dialog is
     * then added in a transaction that allows state loss, unless it is already added. Count-down
     * type 258 is recorded only when the normal show succeeds.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
            DismissListenerManager.getInstance().setCountDownType(258);
        } catch (IllegalStateException ignore) {
            if (!isAdded()) {
                // Add the dialog through a transaction committed while allowing state loss
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            }
        }
    }
}

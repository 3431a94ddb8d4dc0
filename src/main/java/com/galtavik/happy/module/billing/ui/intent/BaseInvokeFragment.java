/*
 * Base full-screen dialog that shows one SKU before a payment is invoked: the title, the price and
 * optional bonus coins, with further content supplied by subclasses through setupContent(). A
 * subclass must set skuItem before the view is created. shouldDismiss() is checked in
 * onViewCreated to skip all binding and in onActivityCreated to dismiss. From API 34, while the
 * fragment is started, a ScreenCaptureCallback is registered on the host activity; it is removed
 * on stop and on view destruction. A receiver registered through BillingHelper at the end of
 * onViewCreated dismisses the dialog when it fires, and onDestroy unregisters it.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o0_2;

import app.billing.purchase.PaymentChannelHandler;
import app.click.ClickHandler;
import app.click.ScreenCaptureCallback;
import app.databinding.SupportCardBinding;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.util.BillingHelper;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.UIHelper;

import java.util.Locale;

public abstract class BaseInvokeFragment extends BaseDialogFragment {

    /**
     * Non-null only between onCreateView and onDestroyView, so updateRewardCoins and setupContent
     * must run only while the view exists.
     */
    public SupportCardBinding binding;
    /**
     * Created only on API 34 and above, in onCreateView, and cleared in onDestroyView; null means
     * there is nothing to register.
     */
    public ScreenCaptureCallback screenCaptureCallback;

    public PaymentChannelHandler orderManager;
    /**
     * Read without a null check in onViewCreated, so it must be set before then unless
     * shouldDismiss() returns true.
     */
    public SkuItem skuItem;
    /**
     * Derived in onViewCreated from the SKU placement; true switches the title to a duration text
     * and hides the badge.
     */
    public boolean isSubscribe;

    /**
     * Runs last in onViewCreated, after the title, subtitle and coins are bound.
     */
    public abstract void setupContent();

    /**
     * Returning true makes onViewCreated skip the binding work and the receiver registration, and
     * makes onActivityCreated dismiss the dialog.
     */
    public abstract boolean shouldDismiss();

    public final BroadcastReceiver dismissReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dismisses only while the host activity is valid; state loss is allowed because the
            // broadcast may arrive after the state has been saved.
            if (UIHelper.isValidActivity(getActivity())) {
                dismissAllowingStateLoss();
            }
        }
    };

    public final void updateRewardCoins(int coins) {
        // A zero or negative count hides the footer; 50 shows "+50".
        if (coins > 0) {
            binding.footerView.setText(String.format(Locale.US, "+%d", coins));
            binding.footerView.setVisibility(View.VISIBLE);
        } else {
            binding.footerView.setVisibility(View.GONE);
        }
    }

    public final void unregisterCaptureCallback() {
        // Screen capture callbacks exist only from API 34, so older devices return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ScreenCaptureCallback callback = screenCaptureCallback;
        if (callback == null) {
            return;
        }
        // Any error is swallowed so this can be called repeatedly, as onStart, onStop and
        // onDestroyView all do.
        try {
            activity.unregisterScreenCaptureCallback(callback);
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (shouldDismiss()) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // InvokeDialog is used so the dialog keeps a reference back to this fragment.
        InvokeDialog dialog = new InvokeDialog(requireContext(), R.style.AppTheme_main);
        OnBackPressedCallback backCallback = new o0_2(dialog, 2);
        dialog.getOnBackPressedDispatcher().addCallback(backCallback);
        dialog.fragment = this;
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        prepareDialog();
        // Not cancelable, so back presses and outside touches do not cancel the dialog through the
        // normal cancel path.
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.pment_invoke_layout, container, false);
        if (Build.VERSION.SDK_INT >= 34) {
            screenCaptureCallback = new ScreenCaptureCallback(this, 2);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BillingHelper.getInstance2().unregisterRechargeReceiver(dismissReceiver);
    }

    @Override
    public final void onDestroyView() {
        // Unregisters before the field is nulled; once screenCaptureCallback is null,
        // unregisterCaptureCallback returns early and could no longer remove the callback.
        unregisterCaptureCallback();
        binding = null;
        screenCaptureCallback = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.CENTER);
            getDialog().getWindow().setWindowAnimations(R.style.DialogWindowSlideInAnimation);
            // Fills the screen, centred, with a slide-in animation; clearing FLAG_SECURE allows
            // screenshots of the dialog window.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Build.VERSION.SDK_INT >= 34) {
            Activity activity = getActivity();
            if (UIHelper.isValidActivity(activity) && screenCaptureCallback != null) {
                // Unregisters first to avoid a double registration if an earlier one is still in
                // place.
                unregisterCaptureCallback();
                try {
                    // The main executor delivers capture events on the UI thread.
                    activity.registerScreenCaptureCallback(activity.getMainExecutor(), screenCaptureCallback);
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        unregisterCaptureCallback();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the dialog is going to be dismissed, nothing is bound and the receiver is not
        // registered.
        if (shouldDismiss()) {
            return;
        }

        UIHelper.fixStatusBar(binding.root);

        isSubscribe = skuItem.getPlacement() == placement.PlacementType.SUBSCRIBE;
        if (isSubscribe) {
            Resources resources = getResources();
            String title;
            // 1200 months or more is shown as a lifetime subscription
            if (skuItem.getMonths() >= 1200) {
                title = com.google.protobuf.a_2.h(resources.getString(R.string.lifetime), " VIP");
            } else {
                int count;
                int unitRes;
                // Months are checked before days. For example, 24 months gives "2 <year> VIP"; 0
                // months with 14 days gives "2 <week> VIP" (10 days would give 1, by integer
                // division); 1 month gives "1 <month> VIP"; 3 months gives "3 <months> VIP".
                if (skuItem.getMonths() >= 12) {
                    count = skuItem.getMonths() / 12;
                    unitRes = R.string.vip_year;
                } else if (skuItem.getDays() > 0) {
                    count = skuItem.getDays() / 7;
                    unitRes = R.string.week;
                } else {
                    unitRes = skuItem.getMonths() > 1 ? R.string.vip_months : R.string.month;
                    count = skuItem.getMonths();
                }
                title = count + " " + resources.getString(unitRes) + " VIP";
            }
            binding.titleView.setText(title);
            binding.badgeView.setVisibility(View.GONE);
        } else {
            // For non-subscription items the title is the item count and the footer shows the
            // "RewardCoins" argument, which is 0 when the key is absent.
            binding.titleView.setText(String.valueOf(skuItem.getCounts()));
            updateRewardCoins(getArguments().getInt("RewardCoins"));
        }
        binding.subtitleView.setText(skuItem.getPrice());
        setupContent();

        binding.iconView.setOnClickListener(new ClickHandler(this, 8));

        BillingHelper.getInstance2().registerRechargeReceiver(dismissReceiver);
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Skips showing a second copy only when a fragment with the same tag is already visible.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null && fragment.isVisible()) {
            return;
        }
        super.show(manager, tag);
    }
}

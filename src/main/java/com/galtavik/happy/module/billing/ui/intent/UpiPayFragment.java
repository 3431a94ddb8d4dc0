/*
 * Lets the user pick an app for a UPI payment from a list of package names, and shows the page's
 * icon. newInstance stores the package list, icon URL, order response and reward coins in the
 * arguments, and sets the handler and SKU directly on the fragment. shouldDismiss loads appList
 * and orderResponse from those arguments. setupContent turns each package into a PaymentOption and
 * shows them in a three-column grid through a MultiTypeAdapter. Clicks update selectedApp and the
 * selected flags by label, and the remote icon is loaded with Glide into a DrawableTarget.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.CoinDelegate;
import com.galtavik.happy.ui.widgets.ItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import app.binder.MultiTypeAdapter;

import app.analytics.EventTracker;
import app.click.ClickHandler;
import app.databinding.RecyclerListBinding;
import events.LayoutParamsUpdater;
import app.billing.purchase.PaymentChannelHandler;

public class UpiPayFragment extends BaseInvokeFragment implements ItemClickListener {
    public PaymentOption selectedApp;
    public MultiTypeAdapter adapter;
    public RecyclerListBinding binding3;
    public String iconUrl;
    public ArrayList<String> appList;
    public VCProto.PaymentOrderResponse orderResponse;

    /**
     * The handler and SKU are set as fields rather than put in the bundle, so unlike the arguments
     * they are not restored if the system recreates the fragment.
     */
    public static UpiPayFragment newInstance(ArrayList<String> arrayList, PaymentChannelHandler paymentChannelHandler, SkuItem skuItem, String str, VCProto.PaymentOrderResponse paymentOrderResponse) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("appList", arrayList);
        bundle.putString("extra_icon_url", str);
        bundle.putParcelable("extra_create_order_resp", paymentOrderResponse);
        InvokeItem invokeItem = paymentChannelHandler.paymentIntentView;
        // RewardCoins is stored only when the handler carries an InvokeItem; otherwise the key is
        // absent.
        if (invokeItem != null) {
            bundle.putInt("RewardCoins", invokeItem.coins);
        }
        UpiPayFragment upiPayFragment = new UpiPayFragment();
        upiPayFragment.setArguments(bundle);
        upiPayFragment.orderManager = paymentChannelHandler;
        upiPayFragment.skuItem = skuItem;
        return upiPayFragment;
    }

    @Override
    public final void onItemClick(Object obj) {
        this.selectedApp = (PaymentOption) obj;
        Iterator it2 = this.adapter.items.iterator();
        while (it2.hasNext()) {
            PaymentOption paymentOption = (PaymentOption) it2.next();
            // Options are matched by label, which holds the package name. The clicked option, and
            // any other with the same package name, becomes selected, and the rest are cleared.
            paymentOption.selected = TextUtils.equals(this.selectedApp.label, paymentOption.label);
        }
        RecyclerView.Adapter adapter = this.binding3.listView.getAdapter();
        // Throws NullPointerException if the list view has no adapter yet.
        Objects.requireNonNull(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean shouldDismiss() {
        // Besides deciding dismissal, this fills appList and orderResponse from the arguments.
        // setupContent iterates appList without filling it, so it depends on this having run
        // first.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.appList = arguments.getStringArrayList("appList");
            this.orderResponse = (VCProto.PaymentOrderResponse) arguments.getParcelable("extra_create_order_resp");
        }
        // Dismiss when the arguments, SKU or handler are missing, or when the package list is null
        // or empty.
        return arguments == null || this.skuItem == null || this.orderManager == null || this.appList == null || this.appList.isEmpty();
    }

    @Override
    public final void setupContent() {
        this.binding3 = (RecyclerListBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.upi_pay_fragment, this.binding.container, true);
        ViewGroup.LayoutParams layoutParams = this.binding3.divider.getLayoutParams();
        // From API level 35 the divider's params go to an insets listener on the root view; below
        // that the divider is fixed at 1 pixel high.
        if (Build.VERSION.SDK_INT >= 35) {
            LayoutParamsUpdater layoutParamsUpdater = new LayoutParamsUpdater(this, layoutParams, 8);
            ViewCompat.setOnApplyWindowInsetsListener(this.binding3.getRoot(), layoutParamsUpdater);
        } else {
            layoutParams.height = 1;
        }
        this.binding3.divider.setLayoutParams(layoutParams);
        this.binding3.listView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.adapter = new MultiTypeAdapter();
        CoinDelegate coinDelegate = new CoinDelegate(1);
        coinDelegate.listener = this;
        this.adapter.register(PaymentOption.class, coinDelegate);
        this.binding3.listView.setAdapter(this.adapter);
        if (getArguments() != null) {
            this.iconUrl = getArguments().getString("extra_icon_url");
        }
        UpiPayViewModel upiPayViewModel = (UpiPayViewModel) new ViewModelProvider(this).get(UpiPayViewModel.class);
        Context context = getContext();
        List list = this.appList;
        // Without an attached context, the application instance's package manager is used.
        PackageManager packageManager = (context == null ? MiApp.instance : context).getPackageManager();
        ArrayList arrayList = new ArrayList();
        // Every package name yields one option labeled with that name, and only index 0 starts
        // selected.
        for (int i = 0; i < list.size(); i++) {
            String str = (String) list.get(i);
            boolean isFirst = i == 0;
            PaymentOption paymentOption = new PaymentOption();
            paymentOption.label = str;
            paymentOption.selected = isFirst;
            try {
                // getPackageInfo throws for a package that is not installed; the exception is
                // printed and the option is still added, just without an icon or description. For
                // example, ["a.pay", "b.pay"] with only a.pay installed gives two options: a.pay,
                // selected, with its icon and app name, and b.pay with its label alone.
                PackageInfo packageInfo = packageManager.getPackageInfo(str, 0);
                if (packageInfo != null) {
                    PackageItemInfo packageItemInfo = packageInfo.applicationInfo;
                    if (packageItemInfo != null) {
                        paymentOption.icon = packageItemInfo.loadIcon(packageManager);
                        paymentOption.description = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            arrayList.add(paymentOption);
        }
        // With no options, selectedApp and the adapter's items are left unchanged.
        if (!arrayList.isEmpty()) {
            this.selectedApp = (PaymentOption) arrayList.get(0);
            this.adapter.items = arrayList;
        }
        this.binding3.actionButton.setOnClickListener(new ClickHandler(this, 11));
        // A default drawable shows until Glide delivers the image, which DrawableTarget with kind
        // 1 puts into this fragment's imageView. With no URL, the image view is not touched.
        if (!TextUtils.isEmpty(this.iconUrl)) {
            this.binding3.imageView.setImageResource(R.drawable.ic_default_rect);
            RequestBuilder requestBuilder = Glide.with(this.binding3.imageView).load(this.iconUrl);
            requestBuilder.into(new DrawableTarget(this, 1));
        }
        EventTracker.trackSimpleEvent("event_payment_page_show");
    }
}

/*
 * Shows the checkout list of payment options and reports the page view. setupContent inflates the
 * layout into the base container and gets an InvokeViewModel. On the main thread it then calls
 * setupAdapter, which hands paymentOptions to the view model and attaches an InvokeItemAdapter
 * that reads the view model's lazily built items. Clicking a row updates selectedItem, the reward
 * coins and the selected flags of every item, then redraws the list. The view model's sourceItems
 * must be set before its items are first read, because that list is built only once.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.os.Build;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.CacheEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.params.EventParams;
import io.reactivex.Observable;

import app.analytics.EventRouter;
import app.analytics.EventTracker;
import payment.ChannelResolver;
import app.click.ClickHandler;
import app.databinding.ButtonListBinding;
import app.dispatch2.DispatchListener;
import app.billing.purchase.PaymentChannelHandler;

public class CheckoutFragment extends BaseInvokeFragment implements ItemClickListener {
    public ButtonListBinding binding2;
    public InvokeItem selectedItem;
    public ArrayList<PaymentChannelHandler> paymentOptions;
    public InvokeViewModel viewModel;

    /**
     * Order matters here: sourceItems is assigned before anything calls getItems, because getItems
     * builds and caches its list on the first call and ignores later changes to sourceItems.
     */
    public final void setupAdapter() {
        ChannelResolver.resolve(MiApp.instance, "checkout");
        InvokeViewModel invokeViewModel = this.viewModel;
        if (invokeViewModel != null) {
            invokeViewModel.sourceItems = this.paymentOptions;
        }
        ButtonListBinding buttonListBinding = this.binding2;
        if (buttonListBinding != null) {
            buttonListBinding.recyclerView.setAdapter(new InvokeItemAdapter(this));
        }
        if (this.selectedItem == null) {
            InvokeViewModel invokeViewModel2 = this.viewModel;
            // The getItems call is needed even though its result is only null-checked. It builds
            // the list and sets the view model's selectedItem, which is read on the next line.
            // getItems always returns a list, so the check passes whenever the view model exists.
            if (invokeViewModel2 != null && invokeViewModel2.getItems() != null) {
                this.selectedItem = this.viewModel.selectedItem;
            }
        }
        // An existing selection, such as one made by an earlier click, is kept, and its coins are
        // shown again.
        InvokeItem invokeItem = this.selectedItem;
        if (invokeItem != null) {
            updateRewardCoins(invokeItem.coins);
        }
    }

    @Override
    public final void onItemClick(Object obj) {
        // The clicked object must be an InvokeItem; any other type throws ClassCastException.
        InvokeItem invokeItem = (InvokeItem) obj;
        this.selectedItem = invokeItem;
        updateRewardCoins(invokeItem.coins);
        Iterator it2 = ((ArrayList) this.viewModel.getItems()).iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            InvokeItem invokeItem2 = (InvokeItem) it2.next();
            // Selection is by itemId, so every item sharing the clicked id is marked and all
            // others are cleared. For example, ids 1, 2, 3 with a click on 2 give false, true,
            // false.
            invokeItem2.selected = invokeItem2.itemId == invokeItem.itemId;
        }
        RecyclerView.Adapter adapter = this.binding2.recyclerView.getAdapter();
        // Throws NullPointerException if setupAdapter has not attached an adapter yet. The full
        // redraw refreshes the flag on every row.
        Objects.requireNonNull(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean shouldDismiss() {
        // Dismiss when there is no option list or no SKU; an empty option list does not cause a
        // dismiss.
        return this.paymentOptions == null || this.skuItem == null;
    }

    @Override
    public final void setupContent() {
        this.binding2 = (ButtonListBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.select_p_fragment, this.binding.container, true);
        this.viewModel = (InvokeViewModel) new ViewModelProvider(this).get(InvokeViewModel.class);
        // On the main thread the adapter is set up right away; otherwise setupAdapter is not
        // called directly here and the work goes to the call below.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setupAdapter();
        } else {
            com.bumptech.glide.g.j(Observable.just(""), new DispatchListener(this, 7), new EventRouter(this, 11));
        }
        RecyclerView recyclerView = this.binding2.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ViewGroup.LayoutParams layoutParams = this.binding2.divider.getLayoutParams();
        // From API level 35 the divider's layout params are given to a window-insets listener on
        // the root view. On older levels the divider is simply fixed at 1 pixel high.
        if (Build.VERSION.SDK_INT >= 35) {
            CacheEntry cacheEntry = new CacheEntry(this, layoutParams, 9, false);
            ViewCompat.setOnApplyWindowInsetsListener(this.binding2.getRoot(), cacheEntry);
        } else {
            layoutParams.height = 1;
        }
        this.binding2.divider.setLayoutParams(layoutParams);
        this.binding2.actionButton.setOnClickListener(new ClickHandler(this, 10));
        ArrayList<PaymentChannelHandler> options = this.paymentOptions;
        // Source and origin come only from the first payment option and fall back to empty strings
        // when the list is null or empty. The SKU's product id likewise falls back to an empty
        // string.
        String sourceType = options != null && !options.isEmpty() ? this.paymentOptions.get(0).getSourceType() : "";
        ArrayList<PaymentChannelHandler> options2 = this.paymentOptions;
        String string = options2 != null && !options2.isEmpty() ? this.paymentOptions.get(0).extras.getString("origin") : "";
        SkuItem skuItem2 = this.skuItem;
        String str = skuItem2 == null ? "" : skuItem2.getProductId();
        ArrayList<PaymentChannelHandler> arrayList = this.paymentOptions;
        EventParams params = com.google.protobuf.a_2.r("sku", str, "source", sourceType);
        params.put("origin", string);
        String channels = "";
        try {
            JsonArray jsonArray = new JsonArray();
            // Each option adds its channel type, an underscore and its channel name, with an empty
            // name when the handler has no channel. For example, a handler of type T without a
            // channel adds "T_". The array is sent as its JSON text.
            for (PaymentChannelHandler handler : arrayList) {
                StringBuilder builder = new StringBuilder().append(handler.getChannelType()).append("_");
                VCProto.PaymentChannel paymentChannel = handler.channel;
                jsonArray.add(builder.append(paymentChannel != null ? paymentChannel.channelName : "").toString());
            }
            channels = jsonArray.toString();
        } catch (Throwable th) {
            // the channel list is reported empty when it can't be built
        }
        params.put("payment_channel", channels);
        EventTracker.sendEvent("event_main_payment_page_show", params);
    }
}

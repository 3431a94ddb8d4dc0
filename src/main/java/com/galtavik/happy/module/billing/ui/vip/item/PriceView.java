/*
 * Shows one VIP subscription plan as a price card. bindData puts the plan into the data binding
 * and makes the price view forward clicks to the SubscribeClickListener given to the constructor.
 * For plans shorter than the lifetime threshold it also builds a title with a month suffix and
 * shows the bonus view.
 */
package com.galtavik.happy.module.billing.ui.vip.item;

import android.content.Context;
import android.view.View;

import app.databinding.AbstractSkuItemBinding;
import app.profile.ClickActionListener;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.vip.BaseView;
import com.galtavik.happy.module.billing.ui.vip.VipSkuHolder;
import com.galtavik.happy.module.live.LiveRoomUtils;

public class PriceView extends BaseView<AbstractSkuItemBinding, VipSkuHolder> {

    /**
     * Month count from which a plan counts as lifetime; at or above it no title is built and the
     * bonus view is hidden.
     */
    private static final int LIFETIME_VIP_MONTH = 1200;
    private SubscribeClickListener subscribeClickListener;

    public static SubscribeClickListener getSubscribeClickListener(PriceView view) {
        return view.subscribeClickListener;
    }

    public PriceView(Context context, SubscribeClickListener subscribeClickListener) {
        super(context);
        this.subscribeClickListener = subscribeClickListener;
    }

    @Override
    public void bindData(VipSkuHolder holder) {
        SkuItem sku = holder.skuItem;
        mDataBinding.setSkuItem(sku);
        mDataBinding.executePendingBindings();
        // The listener is checked when the click happens, so a null listener given at construction
        // makes the click do nothing.
        mDataBinding.originalPriceView.setOnClickListener(v -> onSubscribeClick(sku, v));
        mDataBinding.originalPriceView.setEnabled(true);
        mDataBinding.originalPriceView.setTextColor(getResources().getColor(R.color.white));
        mDataBinding.getRoot().setOnClickListener(new ClickActionListener(this, sku, 4));
        if (sku.getMonths() < LIFETIME_VIP_MONTH) {
            StringBuilder sb = new StringBuilder(LiveRoomUtils.getSkuTitle(sku));
            sb.append(" ");
            // Example: a 12-month plan gets its title, a space and the vip_months string; a
            // 1-month plan gets the month string instead.
            sb.append(sku.getMonths() > 1 ? getResources().getString(R.string.vip_months) : getResources().getString(R.string.month));
            mDataBinding.titleView.setText(sb.toString());
            mDataBinding.bonusView.setVisibility(VISIBLE);
        } else {
            mDataBinding.bonusView.setVisibility(View.GONE);
        }
        mDataBinding.flagView.setSkuItem(sku);
    }

    @Override
    public int getBindLayout() {
        return R.layout.view_vip_price;
    }

    @Override
    public void init() {

    }

    /**
     * Passes the plan to the listener; the clicked view is not used.
     */
    public void onSubscribeClick(SkuItem sku, View view) {
        if (subscribeClickListener != null) {
            subscribeClickListener.onSubscribe(sku);
        }
    }
}

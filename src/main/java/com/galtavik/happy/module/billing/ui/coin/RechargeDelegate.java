/*
 * Binds recharge-dialog rows for two layouts, picked by constructor. The ItemClickListener form
 * (type 0) shows a coin SKU with bonus and VIP-reward text. The no-argument form (type 1) shows a
 * subscription SKU with discount, month count and price. Both bind entry points pass every item to
 * bindSkuItem, which branches on type again. Type 0 taps go through RechargeItemClickListener and
 * RechargeItemTapListener to the listener field, and type 1 taps go to SkuItemClickListener and
 * SkuItemTapListener.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.live.SkuItemClickListener;
import com.galtavik.happy.module.live.SkuItemTapListener;
import com.galtavik.happy.ui.widgets.ItemClickListener;

import app.databinding.SaveMoneyBinding;
import app.databinding.SkuItemBinding;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

public final class RechargeDelegate extends BaseItemDelegate {
    public final int type;
    /**
     * Left null by the no-argument constructor; the type 0 tap listeners read it on each tap.
     */
    public ItemClickListener listener;

    public RechargeDelegate(ItemClickListener itemClickListener) {
        this.type = 0;
        this.listener = itemClickListener;
    }

    public RechargeDelegate() {
        super();
        this.type = 1;

    }

    @Override
    public final int getLayoutId() {
        // Type 0 uses the dialog recharge layout and any other type the subscription layout,
        // matching the binding casts in bindSkuItem.
        switch (this.type) {
            case 0:
                return R.layout.view_item_dialog_recharge;
            default:
                return R.layout.video_vip_subscribe_item_view;
        }
    }

    public final int getViewType() {
        switch (this.type) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        switch (this.type) {
            case 0:
                bindSkuItem((BindingViewHolder) viewHolder, (SkuItem) obj);
                return;
            default:
                bindSkuItem((BindingViewHolder) viewHolder, (SkuItem) obj);
                return;
        }
    }

    @Override
    public final void onBind(BindingViewHolder bindingViewHolder, Object obj) {
        switch (this.type) {
            case 0:
                bindSkuItem(bindingViewHolder, (SkuItem) obj);
                return;
            default:
                bindSkuItem(bindingViewHolder, (SkuItem) obj);
                return;
        }
    }

    public final void bindSkuItem(BindingViewHolder bindingViewHolder, SkuItem skuItem) {
        switch (this.type) {
            case 0: {
                super.onBind(bindingViewHolder, skuItem);
                SkuItemBinding skuItemBinding = (SkuItemBinding) bindingViewHolder.binding;
                skuItemBinding.titleText.setText(skuItem.getPrice());
                CharSequence bonusText;
                // The bonus text is the plain count when there is no reward. With a reward,
                // coins_desc gets count and reward and is tinted with the dialog reward colour
                // from index counts.length() to its end; for example, counts 500 starts the tint
                // at index 3.
                if (skuItem.getRewardCounts() <= 0) {
                    bonusText = String.valueOf(skuItem.getCounts());
                } else {
                    String counts = String.valueOf(skuItem.getCounts());
                    String rewardCounts = String.valueOf(skuItem.getRewardCounts());
                    String coin_desc = MiApp.instance.getResources().getString(R.string.coins_desc, counts, rewardCounts);
                    SpannableString sp = new SpannableString(coin_desc);
                    int color = MiApp.instance.getResources().getColor(R.color.dialog_reward_coins_color);
                    sp.setSpan(new ForegroundColorSpan(color), counts.length(), coin_desc.length(), 0);
                    bonusText = sp;
                }
                skuItemBinding.subtitleText.setText(bonusText);
                // The root and the title each get a listener, so a tap on either reports this
                // SkuItem.
                skuItemBinding.getRoot().setOnClickListener(new RechargeItemClickListener(this, skuItem));
                skuItemBinding.titleText.setOnClickListener(new RechargeItemTapListener(this, skuItem));
                // priceText is made visible before the branches because the last branch hides it.
                // Without this, a recycled row that had no reward would stay hidden when rebound
                // to a SKU that has one.
                skuItemBinding.priceText.setVisibility(View.VISIBLE);
                if (skuItem.getRewardVipMonths() != 0) {
                    int rewardVipMonths = skuItem.getRewardVipMonths();
                    TextView textView = skuItemBinding.priceText;
                    // 1200 months or more shows the lifetime string. 1 month uses the singular
                    // string and other counts the plural one, each formatted with the month count.
                    if (rewardVipMonths >= 1200) {
                        textView.setText(R.string.free_lifetime_vip);
                    } else {
                        String s = textView.getResources().getString(R.string.free_month_vip);
                        String s2;
                        if (rewardVipMonths == 1){
                            s2 = textView.getResources().getString(R.string.free_month_vip_one, rewardVipMonths);
                            textView.setText(String.format(s2, rewardVipMonths));
                        }else {
                            s2 = s;
                            textView.setText(String.format(s2, rewardVipMonths));
                        }
                    }
                } else if (skuItem.getRewardVipDays() != 0) {
                    // Day rewards are shown only when the month reward is 0.
                    skuItemBinding.priceText.setText(String.format(skuItemBinding.priceText.getResources().getString(R.string.free_days_vip), skuItem.getRewardVipDays()));
                } else {
                    skuItemBinding.priceText.setVisibility(View.GONE);
                }
                skuItemBinding.flagView.setSkuItem(skuItem);
                return;
            }
            default: {
                super.onBind(bindingViewHolder, skuItem);
                SaveMoneyBinding skuItemBinding2 = (SaveMoneyBinding) bindingViewHolder.binding;
                // A discount of 0 or less hides the save badge. Otherwise the discount is scaled
                // to a whole percent modulo 100, so 0.5 gives 50.
                if (skuItem.getDiscount() <= 0.0f) {
                    skuItemBinding2.saveMoneyView.setVisibility(View.GONE);
                } else {
                    skuItemBinding2.saveMoneyView.setVisibility(View.VISIBLE);
                    skuItemBinding2.saveMoneyView.setText(MiApp.instance.getResources().getString(R.string.discount, (((int) ((skuItem.getDiscount() * 100.0f) % 100.0f)))));
                }

                TextView textView = skuItemBinding2.priceText;
                CharSequence bonusText;
                // Without months the price line shows the coin count. With months it uses the
                // plural months string, and both spans start one character past the digits of the
                // month count. For example, 12 months starts the spans at index 3, so the number
                // keeps its style while the rest is black and 0.46 times the size.
                if (skuItem.getMonths() <= 0) {
                    bonusText = String.valueOf(skuItem.getCounts());
                } else {
                    String month_unit = MiApp.instance.getResources().
                            getQuantityString(R.plurals.months, skuItem.getMonths(), skuItem.getMonths());
                    SpannableString builder = new SpannableString(month_unit);
                    int color = MiApp.instance.getResources().getColor(R.color.black);


                    builder.setSpan(new ForegroundColorSpan(color), String.valueOf(skuItem.getMonths()).length() + 1, builder.length(), 0);
                    builder.setSpan(new RelativeSizeSpan(0.46f), String.valueOf(skuItem.getMonths()).length() + 1, builder.length(), 0);
                    bonusText = builder;
                }
                textView.setText(bonusText);

                // The SKU price goes into originalPriceText, with SkuItemClickListener on that
                // text and SkuItemTapListener on the root.
                skuItemBinding2.originalPriceText.setText(skuItem.getPrice());
                skuItemBinding2.originalPriceText.setOnClickListener(new SkuItemClickListener(this, skuItem));
                skuItemBinding2.getRoot().setOnClickListener(new SkuItemTapListener(this, skuItem));

                return;
            }
        }
    }
}

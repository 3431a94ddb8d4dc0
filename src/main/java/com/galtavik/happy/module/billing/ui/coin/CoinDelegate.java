/*
 * Binds rows for two recycler lists, chosen by the type given at construction. Type 0 shows a coin
 * SKU with price, coin count, bonus and VIP reward. Any other type shows a selectable payment
 * option with an icon and description. Both bind entry points route to the same helper for the
 * type, and each helper calls the base onBind before setting the layout's views. SKU taps are
 * forwarded through CoinClickListener to the listener field.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.intent.PaymentOption;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;

import app.databinding.ProfileAvatarBinding;
import app.databinding.SkuItemBinding2;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;
import app.profile.ClickActionListener;

public final class CoinDelegate extends BaseItemDelegate {
    public final int type;
    /**
     * Read by CoinClickListener at tap time rather than captured at bind, so it may be assigned or
     * replaced after rows are bound.
     */
    public ItemClickListener listener;

    public CoinDelegate(int type) {
        this.type = type;
    }

    @Override
    public final int getLayoutId() {
        // Type 0 selects the SKU layout and every other value the payment-option layout, matching
        // the binding casts in the two helpers.
        switch (this.type) {
            case 0:
                return R.layout.view_item_live_suggest_recharge;
            default:
                return R.layout.upi_item_select_layout;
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
                bindIntentItem((BindingViewHolder) viewHolder, (PaymentOption) obj);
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
                bindIntentItem(bindingViewHolder, (PaymentOption) obj);
                return;
        }
    }

    public void bindSkuItem(BindingViewHolder bindingViewHolder, SkuItem skuItem) {
        // The base binding is applied before the SKU-specific fields are set.
        super.onBind(bindingViewHolder, skuItem);
        SkuItemBinding2 skuItemBinding2 = (SkuItemBinding2) bindingViewHolder.binding;
        skuItemBinding2.priceText.setText(skuItem.getPrice());
        CharSequence bonusText;
        // Without reward coins the label is just the count. Otherwise coins_desc is filled with
        // count and reward, and everything from index counts.length() to the end is tinted; for
        // example, counts 100 starts the tint at index 3.
        if (skuItem.getRewardCounts() <= 0) {
            bonusText = String.valueOf(skuItem.getCounts());

        } else {
            String counts = String.valueOf(skuItem.getCounts());
            String rewardCounts = String.valueOf(skuItem.getRewardCounts());
            String coin_desc = MiApp.instance.getResources().getString(R.string.coins_desc, counts, rewardCounts);
            SpannableString sp = new SpannableString(coin_desc);
            int color = MiApp.instance.getResources().getColor(R.color.reward_coins_color);
            sp.setSpan(new ForegroundColorSpan(color), counts.length(), coin_desc.length(), 0);
            bonusText = sp;
        }
        skuItemBinding2.bonusText.setText(bonusText);
        // The price layout and the price text each get their own listener, so a tap on either
        // reports the same item.
        skuItemBinding2.priceLayout.setOnClickListener(new CoinClickListener(this, skuItem));
        skuItemBinding2.priceText.setOnClickListener(new CoinClickListener(this, skuItem));
        if (skuItem.getRewardVipMonths() != 0) {
            int rewardVipMonths = skuItem.getRewardVipMonths();
            TextView textView = skuItemBinding2.originalPriceText;
            // Month rewards of 1200 or more show the lifetime string. Exactly 1 uses the singular
            // string and any other count the plural one, each formatted with the month count.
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
            skuItemBinding2.originalPriceText.setText(String.format(skuItemBinding2.originalPriceText.getResources().getString(R.string.free_days_vip), skuItem.getRewardVipDays()));
        } else {
            // With neither reward the line is hidden.
            skuItemBinding2.originalPriceText.setVisibility(View.GONE);
        }
        skuItemBinding2.flagView.setSkuItem(skuItem);
    }

    public void bindIntentItem(BindingViewHolder bindingViewHolder, PaymentOption paymentOption) {
        super.onBind(bindingViewHolder, paymentOption);
        ProfileAvatarBinding profileAvatarBinding = (ProfileAvatarBinding) bindingViewHolder.binding;
        // The icon gets fixed 30dp square bounds before display; with no icon the image view keeps
        // whatever it already shows.
        if (paymentOption.icon != null) {
            RoundedImageView roundedImageView = profileAvatarBinding.avatarImage;
            paymentOption.icon.setBounds(new Rect(0, 0, AppUtils.dpToPx(MiApp.instance, 30), AppUtils.dpToPx(MiApp.instance, 30)));
            roundedImageView.setImageDrawable(paymentOption.icon);
        }
        // A null or empty description leaves nameText unchanged.
        if (!TextUtils.isEmpty(paymentOption.description)) {
            ((ProfileAvatarBinding) bindingViewHolder.binding).nameText.setText(paymentOption.description);
        }
        // Selection drives both the root's selected state and the badge image's visibility, so the
        // two stay in step.
        profileAvatarBinding.getRoot().setSelected(paymentOption.selected);
        profileAvatarBinding.badgeImage.setVisibility(paymentOption.selected ? View.VISIBLE : View.GONE);
        profileAvatarBinding.getRoot().setOnClickListener(new ClickActionListener(this, paymentOption, 2));
    }

}

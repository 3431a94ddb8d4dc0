/*
 * Draws one coin package row: bindDataByPosition picks artwork by the row's position, shows the
 * SKU's price and count, wires taps on the row and on its price text to the subscribe listener,
 * and fills a reward line from the SKU's VIP months or days. bindData is empty, so filling the row
 * depends on bindDataByPosition.
 */
package com.galtavik.happy.module.billing.ui.coin.item;

import android.content.Context;
import android.view.View;

import app.databinding.SkuItemBinding5;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.vip.BaseView;
import com.galtavik.happy.module.billing.ui.vip.item.SubscribeClickListener;

public class NewBuyCoinsView extends BaseView<SkuItemBinding5, Object> {

   /**
    * Reward months at or above this count show the lifetime VIP text instead of a month count, so
    * 1200 and 1500 both read as lifetime.
    */
   private static final int LIFETIME_VIP_MONTH = 1200;

   /**
    * May be null; both tap handlers then do nothing.
    */
   private SubscribeClickListener subscribeClickListener;

   public NewBuyCoinsView(Context context, SubscribeClickListener subscribeClickListener) {
      super(context);
      this.subscribeClickListener = subscribeClickListener;
      // Turning off clipping lets child content draw past this view's bounds and into its padding.
      setClipChildren(false);
      setClipToPadding(false);
   }

   @Override
   public void bindData(Object data) {

   }

   @Override
   public int getBindLayout() {
      return R.layout.new_buy_coins_layout;
   }

   @Override
   public void init() {
   }

   private void onKindOneClick(SkuItem item, View view) {
      if (this.subscribeClickListener != null) {
         this.subscribeClickListener.onSubscribe(item);
      }

   }

   private void onKindZeroClick(SkuItem item, View view) {
      if (this.subscribeClickListener != null) {
         this.subscribeClickListener.onSubscribe(item);
      }

   }

   public void bindDataByPosition(SkuItem item, int position) {
      // Positions 1 to 4 each get their own image, and every other position, including 0, shares
      // one more.
      switch(position) {
      case 1:
         ((SkuItemBinding5)this.mDataBinding).coinsLayout.setImageResource(2131231754);
         break;
      case 2:
         ((SkuItemBinding5)this.mDataBinding).coinsLayout.setImageResource(2131231755);
         break;
      case 3:
         ((SkuItemBinding5)this.mDataBinding).coinsLayout.setImageResource(2131231756);
         break;
      case 4:
         ((SkuItemBinding5)this.mDataBinding).coinsLayout.setImageResource(2131231757);
         break;
      default:
         ((SkuItemBinding5)this.mDataBinding).coinsLayout.setImageResource(2131231758);
      }

      ((SkuItemBinding5)this.mDataBinding).coinsText.setText(item.getPrice());
      ((SkuItemBinding5)this.mDataBinding).priceText.setText(String.valueOf(item.getCounts()));
      ((SkuItemBinding5)this.mDataBinding).coinsText.setOnClickListener(view -> onKindZeroClick(item, view));
      ((SkuItemBinding5)this.mDataBinding).getRoot().setOnClickListener(view -> onKindOneClick(item, view));
      // Months win over days, so a SKU with both shows only the month text; for 1 month the
      // single-month string is used, for 6 the plural string is formatted with 6, and with neither
      // months nor days the reward line is hidden.
      if (item.getRewardVipMonths() != 0) {
         int rewardVipMonths = item.getRewardVipMonths();
         if (rewardVipMonths >= LIFETIME_VIP_MONTH) {
            ((SkuItemBinding5)this.mDataBinding).textView.setText(R.string.free_lifetime_vip);
         } else {
            String text;
            if (rewardVipMonths == 1) {
               text = ((SkuItemBinding5)this.mDataBinding).textView.getResources().getString(R.string.free_month_vip_one, new Object[]{rewardVipMonths});
            } else {
               text = ((SkuItemBinding5)this.mDataBinding).textView.getResources().getString(R.string.free_month_vip);
            }

            ((SkuItemBinding5)this.mDataBinding).textView.setText(String.format(text, new Object[]{rewardVipMonths}));
         }
      } else if (item.getRewardVipDays() != 0) {
         ((SkuItemBinding5)this.mDataBinding).textView.setText(String.format(this.getResources().getString(R.string.free_days_vip), new Object[]{item.getRewardVipDays()}));
      } else {
         ((SkuItemBinding5)this.mDataBinding).textView.setVisibility(View.GONE);
      }

      ((SkuItemBinding5)this.mDataBinding).flag.setSkuItem(item);
   }
}

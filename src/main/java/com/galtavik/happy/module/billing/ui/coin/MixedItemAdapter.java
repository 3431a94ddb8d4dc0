/*
 * Builds RecyclerView rows for several screens from one adapter class, with the final kind field
 * choosing the row layout: kind 0 a coin balance header over coin packages, kind 1 a VIP status
 * header, price rows and a trailing notice, kind 2 video history entries, kind 3 about-us text
 * rows, and any other kind settings rows under a cancel-subscription row. getItemCount and
 * getItemViewType map positions to view types, onCreateViewHolder builds the matching view for
 * that type and kind, and onBindViewHolder fills it from the inherited items list. The host object
 * is cast to the screen type each kind expects and handed to the created views as their click
 * target.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.about.AboutUsViewHolder;
import app.setting.CancelSubscribeClickListener;
import app.setting.CancelSubscribeViewHolder;
import app.setting.SettingItemViewHolder;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.item.CoinNumberView;
import com.galtavik.happy.module.billing.ui.coin.item.NewBuyCoinsView;
import com.galtavik.happy.module.billing.ui.vip.MiBillingActivity;
import com.galtavik.happy.module.billing.ui.vip.VipSkuHolder;
import com.galtavik.happy.module.billing.ui.vip.item.NotVipView;
import com.galtavik.happy.module.billing.ui.vip.item.NoticeView;
import com.galtavik.happy.module.billing.ui.vip.item.PriceView;
import com.galtavik.happy.module.billing.ui.vip.item.VipView;
import com.galtavik.happy.module.messages.videohistory.HistoryItem;
import com.galtavik.happy.module.messages.videohistory.VideoHistoryFragment;
import com.galtavik.happy.module.messages.videohistory.adapter.VideoHistoryItemView;
import com.galtavik.happy.module.messages.videohistory.adapter.VideoHistoryViewHolder;
import com.galtavik.happy.module.setting.MiSettingActivity;
import com.galtavik.happy.module.setting.about.MiAboutUsActivity;
import com.galtavik.happy.module.setting.about.adapter.AboutUsItemView;
import com.galtavik.happy.module.setting.adapter.CancelSubscribeItemView;
import com.galtavik.happy.module.setting.adapter.SettingItemView;

import java.util.ArrayList;

// One adapter shared by several screens; "kind" selects which screen's rows it builds.
public final class MixedItemAdapter extends BaseRecyclerAdapter {
   /**
    * Fixed at construction; every switch below branches on it, so one instance serves only one
    * screen layout.
    */
   public final int kind;
   /**
    * Stays null with the one-argument constructor; it is read only when rows are created, so a
    * value assigned later reaches only rows created after that.
    */
   public Object host;

   public MixedItemAdapter(MiVideoChatActivity activity, int kind) {
      this.kind = kind;
      this.host = activity;
   }

   public MixedItemAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public int getItemCount() {
      // Kinds 2, 3 and the settings kinds take their count from the base adapter.
      switch(this.kind) {
      case 0:
         return this.items.size();
      // An empty list gives no rows at all, not even the header or the notice.
      case 1: {
         ArrayList list = this.items;
         // one extra row for the notice at the end
         return list.isEmpty() ? 0 : list.size() + 1;
      }
      default:
         return super.getItemCount();
      }
   }

   @Override
   public int getItemViewType(int position) {
      switch(this.kind) {
      case 0:
         // Position 0 is the balance header and every later position is a package bound to the
         // item at that same index, so the list's first entry sits under the header and is not
         // bound.
         return position == 0 ? 0 : 1;
      case 1:
         // 0: VIP header, 1: non-VIP header, 2: price row, 3: notice
         if (position == 0) {
            // The header type is decided again each time it is asked for, by whatever a_2.u()
            // returns at that moment.
            return com.google.protobuf.a_2.u() ? 0 : 1;
         }
         // Price rows bind items.get(position), so with 3 items positions 1 and 2 show items 1 and
         // 2, and position 3 is the notice.
         return position == this.items.size() ? 3 : 2;
      case 4:
         // Kind 4 keeps the base type for position 0 and forces type 1 for the rest, which makes
         // the settings branch of onCreateViewHolder build plain setting rows below the first.
         return position == 0 ? super.getItemViewType(position) : 1;
      default:
         return super.getItemViewType(position);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Kinds 0 and 1 choose the bind call by the class of the holder's view rather than by view
      // type, so a row with no matching branch, such as the notice, is left as created.
      switch(this.kind) {
      case 0: {
         BaseViewHolder coinHolder = (BaseViewHolder) holder;
         View itemView = coinHolder.itemView;
         View contentView = coinHolder.contentView;
         if (itemView instanceof NewBuyCoinsView) {
            ((NewBuyCoinsView) contentView).bindDataByPosition((SkuItem) this.items.get(position), position);
         } else if (itemView instanceof CoinNumberView) {
            ((CoinNumberView) contentView).bindData(null);
         }

         return;
      }
      case 1: {
         View itemView = ((BaseViewHolder) holder).itemView;
         // Header views are bound with null because they take no item; price rows get the entry at
         // the same index.
         if (itemView instanceof PriceView) {
            ((PriceView) itemView).bindData((VipSkuHolder) this.items.get(position));
         } else if (itemView instanceof NotVipView) {
            ((NotVipView) itemView).bindData(null);
         } else if (itemView instanceof VipView) {
            ((VipView) itemView).bindData(null);
         }

         return;
      }
      case 2:
         ((VideoHistoryItemView) ((VideoHistoryViewHolder) holder).contentView).bindData((HistoryItem) this.items.get(position));
         return;
      case 3:
         ((AboutUsItemView) ((AboutUsViewHolder) holder).itemView).bindData((String) this.items.get(position));
         return;
      default: {
         RecyclerView.ViewHolder settingHolder = (BaseViewHolder) holder;
         // Position 0 is the cancel-subscription row, which has no bind step, so only later
         // positions read a string from items.
         if (position > 0) {
            ((SettingItemView) settingHolder.itemView).bindData((String) this.items.get(position));
         }
         return;
      }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The host is cast here to the type each kind's views need, so a host of the wrong type for
      // the kind fails when rows are built.
      switch(this.kind) {
      case 0: {
         BaseViewHolder coinHolder;
         if (viewType == 0) {
            coinHolder = new BaseViewHolder(new CoinNumberView(parent.getContext()));
         } else {
            // Every package row gets the host as its subscribe listener.
            coinHolder = new BaseViewHolder(new NewBuyCoinsView(parent.getContext(), (MiBuyCoinActivity) this.host));
         }

         return coinHolder;
      }
      case 1: {
         BaseViewHolder vipHolder;
         if (viewType == 0) {
            vipHolder = new BaseViewHolder(new VipView(parent.getContext()));
         } else if (viewType == 1) {
            vipHolder = new BaseViewHolder(new NotVipView(parent.getContext()));
         } else if (viewType == 3) {
            vipHolder = new BaseViewHolder(new NoticeView(parent.getContext()));
         } else {
            // Any type other than 0, 1 or 3 yields a price row tied to the billing activity.
            vipHolder = new BaseViewHolder(new PriceView(parent.getContext(), (MiBillingActivity) this.host));
         }

         return vipHolder;
      }
      case 2:
         return new VideoHistoryViewHolder(new VideoHistoryItemView(parent.getContext(), (VideoHistoryFragment) this.host));
      case 3: {
         View aboutView = new AboutUsItemView(parent.getContext());
         MiAboutUsActivity aboutActivity = (MiAboutUsActivity) this.host;
         // The holder is set as the row's click listener and given the activity, so taps are
         // handled by the holder with the activity in reach.
         AboutUsViewHolder aboutHolder = new AboutUsViewHolder(aboutView);
         aboutHolder.activity = aboutActivity;
         aboutView.setOnClickListener(aboutHolder);
         return aboutHolder;
      }
      default: {
         BaseViewHolder settingHolder;
         if (viewType == 0) {
            View cancelView = new CancelSubscribeItemView(parent.getContext());
            MiSettingActivity settingActivity = (MiSettingActivity) this.host;
            settingHolder = new CancelSubscribeViewHolder(cancelView);
            // Only the cancel button inside the row gets a listener, not the row itself.
            cancelView.findViewById(R.id.tv_cancel_sub).setOnClickListener(new CancelSubscribeClickListener(settingActivity));
         } else {
            View settingView = new SettingItemView(parent.getContext());
            MiSettingActivity settingActivity = (MiSettingActivity) this.host;
            SettingItemViewHolder itemHolder = new SettingItemViewHolder(settingView);
            settingHolder = itemHolder;
            // Plain setting rows react to a tap anywhere on the row.
            settingView.setOnClickListener(itemHolder);
            itemHolder.activity = settingActivity;
         }

         return settingHolder;
      }
      }
   }

   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      // Only history rows have extra cleanup; a null content view is skipped, and the base recycle
      // runs for every kind.
      if (this.kind == 2) {
         BaseViewHolder historyHolder = (VideoHistoryViewHolder) holder;
         View contentView = historyHolder.contentView;
         if (contentView != null) {
            ((VideoHistoryItemView) contentView).clearRequestInner();
         }

         super.onViewRecycled(historyHolder);
      } else {
         super.onViewRecycled(holder);
      }

   }
}

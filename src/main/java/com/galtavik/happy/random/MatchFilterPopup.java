/*
 * Builds the gender filter panel for quick matching, shows the filter price from the session's
 * main info, and preselects the current target gender. Choosing a position detaches the panel,
 * then, through holder's MiQuickMatchFragment target, either posts a purchase prompt when a paid
 * filter can't be afforded, or updates the fragment's filter, starts matching and logs the choice.
 * When holder is null, a choice only closes the panel.
 */
package com.galtavik.happy.random;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.databinding.RandomSettingBinding;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CallbackDispatcher;

import app.analytics.params.EventParams;

public final class MatchFilterPopup {
   public static final int[] filterIcons = new int[]{2131231775, 2131231776, 2131231774};
   public final FragmentManager fragmentManager;
   public final FrameLayout container;
   public final RandomSettingBinding binding;
   public CallbackDispatcher holder;
   public final String source;
   /**
    * Root of the inflated panel; it is set to null once detached, which FilterCloseListener and
    * selectFilter check.
    */
   public View view;

   public MatchFilterPopup(FragmentActivity context, FragmentManager fragmentManager, View anchorView, String targetType, String source) {
      this.fragmentManager = fragmentManager;
      this.container = findFrameLayout(anchorView);
      LayoutInflater inflater = LayoutInflater.from(context);
      this.binding = (RandomSettingBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_match_filter, (ViewGroup)null, false);
      View view = this.binding.getRoot();
      this.view = view;
      // Tapping anywhere on the root closes the panel.
      view.setOnClickListener(new FilterCloseListener(this));
      // The price defaults to 5 when there is no main info; the same variable later holds the
      // gender position.
      int cost = 5;
      int position = cost;
      if(SessionManager.getInstance().getMainInfo() != null) {
         position = SessionManager.getInstance().getMainInfo().matchFilterPrice;
      }

      VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
      TextView tvHint = this.binding.tvLabel2;
      // "Free" shows only when main info exists and its price is 0 or less; with no main info the
      // label shows a cost of 5.
      if(mainInfo != null && position <= 0) {
         tvHint.setCompoundDrawablesRelative(null, null, null, null);
         tvHint.setText(context.getResources().getString(R.string.free));
         tvHint.setTextColor(context.getResources().getColor(R.color.green_84c43e));
      } else {
         tvHint.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(2131231218), null, null, null);
         tvHint.setCompoundDrawablePadding(AppUtils.dpToPx(MiApp.instance, 4));
         tvHint.setText(String.format(context.getResources().getString(R.string.filter_female_cost), new Object[]{position}));
         tvHint.setTextColor(context.getResources().getColor(R.color.purple_ab31ff));
      }

      this.binding.setRandomItem(this);
      // Maps female to 0, male to 1 and anything else to 2; a null targetType makes the string
      // switch throw.
      switch(targetType) {
      case "female":
         position = 0;
         break;
      case "male":
         position = 1;
         break;
      default:
         position = 2;
      }

      this.binding.setPosition(position);
      this.updatePrice();
      this.source = source;
   }

   /**
    * Walks up through parents until it finds a FrameLayout, so some ancestor of the anchor, or the
    * anchor itself, must be one.
    */
   public static FrameLayout findFrameLayout(View anchorView) {
      View parent = anchorView;
      if(anchorView instanceof FrameLayout) {
         parent = anchorView;
      } else {
         parent = (View)anchorView.getParent();
         parent = findFrameLayout(parent);
      }

      return (FrameLayout)parent;
   }

   public final void updatePrice() {
      TextView footerView = this.binding.tvTip1;
      AccountUtils.getInstance();
      // Shows the current gem balance in the footer.
      footerView.setText(String.valueOf(AccountUtils.getGemsBalance()));
   }

   public final void selectFilter(int position) {
      // Any position outside 0 to 2 becomes 2, meaning both genders.
      if(position < 0 || position > 2) {
         position = 2;
      }

      this.binding.setPosition(position);
      if(this.view != null) {
         ViewParent vp = this.view.getParent();
         if(vp != null) {
            ((ViewGroup)vp).removeView(this.view);
            ((ViewGroup)this.view).removeAllViews();
         }

         this.view = null;
      }

      if(this.holder != null) {
         boolean showPurchase = true;
         String targetType;
         // Reverses the constructor's mapping, with 2 sent as "both".
         if(position != 0) {
            if(position != 1) {
               targetType = "both";
            } else {
               targetType = "male";
            }
         } else {
            targetType = "female";
         }

         MiQuickMatchFragment action = (MiQuickMatchFragment)this.holder.target;
         // A purchase prompt shows only when main info exists and the gems can't cover
         // matchFilterPrice; VideoChatRunnable mode 6 is then posted after 200 ms, and the filter
         // is not applied and matching does not start.
         if(MiQuickMatchFragment.isFemaleMatchFilterPaid(targetType)) {
            VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
            if(mainInfo == null || LiveRoomUtils.hasEnoughGems(mainInfo.matchFilterPrice)) {
               showPurchase = false;
            }

            if(showPurchase) {
               action.handler.postDelayed(new VideoChatRunnable(action, 6), 200L);
               return;
            }
         }

         action.updateFilterIcon(position);
         action.targetGender = targetType;
         action.startMatching();
         AccountUtils.getInstance();
         // The balance is cast to int before logging.
         int coins = (int)AccountUtils.getGemsBalance();
         EventParams params = EventTracker.createBaseParams();
         params.put("type", targetType);
         params.put("my_coins", String.valueOf(coins));
         EventTracker.sendEvent("event_quick_match_choose_dialog_choose", params);
      }

   }
}

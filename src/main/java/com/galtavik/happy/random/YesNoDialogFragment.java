/*
 * Two-button dialog that takes its text from the arguments and sends both buttons to the quick
 * match fragment reached through holder.timer.fragment. OK logs whether the presenter allows at
 * least one call second, then either opens recharge or resumes searching and cancels the
 * countdown. Cancel may show a tip above the visible countdown and always logs a click event.
 * onStart sizes the dialog, and show falls back to a state-loss commit when the normal show
 * throws.
 */
package com.galtavik.happy.random;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.databinding.TitleTextBinding;
import app.databinding.TwoButtonDialogBinding;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;

import app.analytics.params.EventParams;

public class YesNoDialogFragment extends DialogFragment implements View.OnClickListener {
   public AutoRenewalCallback holder;
   public TwoButtonDialogBinding binding;

   @Override
   public void onClick(View v) {
      // The dialog is dismissed first, whichever button was pressed.
      this.dismissAllowingStateLoss();
      int i = v.getId();
      int result = 0;
      if(i == R.id.dialog_ok) {
         AutoRenewalCallback holder = this.holder;
         if(holder != null) {
            String jid = SessionManager.getInstance().getUserInfo().jid;
            MiQuickMatchFragment action = holder.timer.fragment;
            String targetJid = action.contactId;
            // Success means the presenter allows at least one call second.
            if(action.presenter.getMaxCallSeconds() >= 1) {
               result = 1;
            }

            EventParams params = com.google.protobuf.a_2.r("star_jid", jid, "targetJid", targetJid);
            params.put("result", result != 0 ? "Success" : "Failure");
            EventTracker.sendEvent("event_quick_match_auto_renew_dialog_yes",
               params);
            // With under one second left, recharge opens with source "match_auto_renewal" instead
            // of resuming the search.
            if(action.presenter.getMaxCallSeconds() < 1) {
               action.showRechargeView("match_auto_renewal", null);
            } else {
               action.isSearching = true;
               action.binding.countDownView.cancel();
            }
         }
      } else if(i == R.id.dialog_cancel) {
         AutoRenewalCallback holder = this.holder;
         if(holder != null) {
            MiQuickMatchFragment action = holder.timer.fragment;
            View anchor = action.binding.countDownView;
            // Visibility 0 is VISIBLE; clearing isReady2 means the tip appears only once until
            // that flag is set again.
            if(anchor.getVisibility() == 0 && action.isReady2) {
               action.isReady2 = false;
               TitleTextBinding binding = (TitleTextBinding)DataBindingUtil.inflate(action.getLayoutInflater(), R.layout.pop_auto_renewal_tips, (ViewGroup)null, false);
               // -2 is WRAP_CONTENT and ColorDrawable(0) is transparent.
               PopupWindow popupWindow = new PopupWindow(binding.getRoot(), -2, -2);
               popupWindow.setBackgroundDrawable(new ColorDrawable(0));
               popupWindow.setFocusable(true);
               popupWindow.setOutsideTouchable(true);
               popupWindow.update();
               int[] location = new int[2];
               anchor.getLocationOnScreen(location);
               View tipView = binding.getRoot();
               // measure(0, 0) measures with no limits, so the tip's height is known before it is
               // shown.
               tipView.measure(0, 0);
               // Places the tip just above the countdown; with the anchor at y 800 and a tip 120
               // px tall, y = 680.
               popupWindow.showAtLocation(anchor, 0, location[0], location[1] - tipView.getMeasuredHeight());
               action.handler.postDelayed(new androidx.activity.d_2(popupWindow, 19), 3000L);
            }

            com.google.protobuf.a_2.t("star_jid", SessionManager.getInstance().getUserInfo().jid, "targetJid", action.contactId, "event_quick_match_autorenew_cancel_click");
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = (TwoButtonDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_yes_no, container, false);
      Bundle bundle = this.getArguments();
      // Texts, listeners and non-cancelable mode are set only when arguments exist; the title key
      // fills messageText and the content key fills titleText.
      if(bundle != null) {
         String title = bundle.getString("KEY_TV_TITLE");
         String content = bundle.getString("KEY_TV_CONTENT");
         String ok = bundle.getString("KEY_BTN_OK");
         String cancel = bundle.getString("KEY_BTN_CANCEL");
         if(!TextUtils.isEmpty(title)) {
            this.binding.messageText.setText(title);
         }

         if(!TextUtils.isEmpty(content)) {
            this.binding.titleText.setText(content);
         }

         if(!TextUtils.isEmpty(ok)) {
            this.binding.positiveButton.setText(ok);
         }

         if(!TextUtils.isEmpty(cancel)) {
            this.binding.negativeButton.setText(cancel);
         }

         this.binding.positiveButton.setOnClickListener(this);
         this.binding.negativeButton.setOnClickListener(this);
         this.setCancelable(false);
      }

      return this.binding.getRoot();
   }

   @Override
   public final void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if(dialog != null) {
         DisplayMetrics dm = new DisplayMetrics();
         if(this.getActivity() != null) {
            this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
         }

         Window window = dialog.getWindow();
         if(window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Width is the screen width minus 60 dp and height wraps; at density 3 on a 1080 px
            // screen that is 1080 - 180 = 900 px.
            window.setLayout(dm.widthPixels - AppUtils.dpToPx(MiApp.instance, 60), -2);
         }
      }

   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      // If show throws IllegalStateException and the fragment is not yet added, it is added with
      // commitAllowingStateLoss; if already added, the exception is swallowed.
      try {
         super.show(manager, tag);
      } catch (IllegalStateException e) {
         if(!this.isAdded()) {
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
         }
      }

   }
}

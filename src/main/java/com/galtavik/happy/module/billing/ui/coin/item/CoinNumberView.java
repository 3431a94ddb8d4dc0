/*
 * Shows the account's gems balance and keeps it current while on screen. bindData reads the
 * balance once from AccountUtils; attaching to a window registers the view with SessionManager so
 * each account info change rewrites the text, and detaching unregisters it so a view off screen
 * gets no more updates.
 */
package com.galtavik.happy.module.billing.ui.coin.item;

import android.content.Context;

import app.account2.AccountInfoListener;
import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.databinding.SingleTextBinding6;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.vip.BaseView;

public class CoinNumberView extends BaseView<SingleTextBinding6, Object> implements AccountInfoListener {
   public CoinNumberView(Context context) {
      super(context);
   }

   @Override
   public void bindData(Object data) {
      ((SingleTextBinding6)this.mDataBinding).textView.setText(String.valueOf(AccountUtils.getInstance().getGemsBalance()));
   }

   @Override
   public int getBindLayout() {
      return R.layout.view_coins_number;
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      SessionManager.getInstance().addAccountInfoListener(this);
   }

   @Override
   public void onChange(VCProto.AccountInfo info) {
      // Updates that arrive before the binding exists or with no info are dropped, leaving the
      // last text shown.
      if (this.mDataBinding != null && info != null) {
         ((SingleTextBinding6)this.mDataBinding).textView.setText(String.valueOf(AccountUtils.getGemsBalanceOf(info)));
      }

   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      SessionManager.getInstance().removeAccountInfoListener(this);
   }

   @Override
   public void init() {
   }
}

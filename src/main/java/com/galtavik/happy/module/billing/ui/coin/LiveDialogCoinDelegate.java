/*
 * Binds rows either for a live-stream coin dialog or for a media-picker option list, depending on
 * which constructor built it. The no-argument form (type 0) shows SkuItems with price and bonus
 * text and forwards taps through the two DialogCoin listeners, which read the data field. The
 * MediaPickerDialog form (type 1) stores the dialog in data and binds plain strings with a
 * position-based click handler.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.chat.content.MediaPickerDialog;
import com.galtavik.happy.module.chat.content.PickOptionClickListener;

import app.databinding.LabelPairBinding;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

public final class LiveDialogCoinDelegate extends BaseItemDelegate {
    public final int type;
    /**
     * Holds the MediaPickerDialog for type 1. The SKU tap listeners read it at tap time, so for
     * type 0 it stays null unless assigned.
     */
    public Object data;

    public LiveDialogCoinDelegate(MediaPickerDialog mediaPickerDialog) {
        this.type = 1;
        this.data = mediaPickerDialog;
    }

    public LiveDialogCoinDelegate() {
        super();
        this.type = 0;
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return R.layout.view_item_live_dialog_recharge;
            default:
                return R.layout.pick_gallery_dialog_item;
        }
    }

    public final int getViewType() {
        switch (this.type) {
            case 0:
                return 0;
            default:
                return 38;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        switch (this.type) {
            case 0:
                bindSkuItem((BindingViewHolder) viewHolder, (SkuItem) obj);
                return;
            default:
                bindText((BindingViewHolder) viewHolder, (String) obj);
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
                bindText(bindingViewHolder, (String) obj);
                return;
        }
    }

    public void bindSkuItem(BindingViewHolder bindingViewHolder, SkuItem skuItem) {
        super.onBind(bindingViewHolder, skuItem);
        LabelPairBinding skuItemBinding = (LabelPairBinding) bindingViewHolder.binding;
        skuItemBinding.firstText.setText(skuItem.getPrice());
        CharSequence charSequence;
        // Same label rule as the other coin delegates: the plain count when there is no reward,
        // otherwise coins_desc tinted from index counts.length() to the end.
        if (skuItem.getRewardCounts() <= 0) {
            charSequence = String.valueOf(skuItem.getCounts());
        } else {
            String counts = String.valueOf(skuItem.getCounts());
            String coin_desc = MiApp.instance.getResources().
                    getString(R.string.coins_desc, counts, String.valueOf(skuItem.getRewardCounts()));
            SpannableString sp = new SpannableString(coin_desc);
            int color = MiApp.instance.getResources().getColor(R.color.reward_coins_color);
            sp.setSpan(new ForegroundColorSpan(color), counts.length(), coin_desc.length(), 0);
            charSequence = sp;
        }

        skuItemBinding.secondText.setText(charSequence);
        // The container and the price text each get a listener, so either tap forwards the same
        // SkuItem.
        skuItemBinding.container.setOnClickListener(new DialogCoinClickListener(this, skuItem));
        skuItemBinding.firstText.setOnClickListener(new DialogCoinTapListener(this, skuItem));

    }

    public void bindText(BindingViewHolder viewHolder, String text) {
        // The adapter position is set on the binding before the base onBind runs. The same
        // position is captured for the click handler at bind time.
        viewHolder.binding.setVariable(57, viewHolder.getAdapterPosition());
        super.onBind(viewHolder, text);
        int adapterPosition = viewHolder.getAdapterPosition();
        viewHolder.itemView.setOnClickListener(new PickOptionClickListener(this, adapterPosition));
    }


}

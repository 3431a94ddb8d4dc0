/*
 * Binds a lucky-draw prize into the two-text row of luck_item_view, then lets the base delegate
 * finish the bind.
 */
package luckdraw;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.topu.livechat.R;

import app.databinding.TwoTextBinding3;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

/**
 * One prize of the lucky draw's list: its title and what it gives.
 */
public final class RechargePrizeBinder extends BaseItemDelegate {
    @Override
    public int getLayoutId() {
        return R.layout.luck_item_view;
    }

    @Override
    public void onBind(BindingViewHolder holder, Object item) {
        VCProto.RechargePrize prize = (VCProto.RechargePrize) item;
        // The cast holds only while luck_item_view inflates to a TwoTextBinding3.
        TwoTextBinding3 binding = (TwoTextBinding3) holder.binding;
        binding.primaryText.setText(prize.winDesTitle);
        binding.secondaryText.setText(prize.winDesContent);
        super.onBind(holder, item);
    }
}

/*
 * Binds a sent gift row. After the base bind, the user_send_gift string is set as the binding's
 * avatar URL, and the gift icon, found by the prop id in the message content, is loaded into the
 * badge view. It mirrors ReceivedGiftItemBinder with a different layout and binding class.
 */
package com.galtavik.happy.module.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.utility.AppUtils;

import app.gift.TranslatableMessage;
import app.databinding.AvatarBinding5;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;
import gift.GiftIconResolver;

public final class SentGiftItemBinder extends BaseItemDelegate {
    @Override
    public final int getLayoutId() {
        return R.layout.video_sent_gift_item_view;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        // onBindViewHolder and onBind both delegate to bindGift, so either path produces the same
        // row.
        bindGift((BindingViewHolder) viewHolder, (TranslatableMessage) object);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object object) {
        bindGift(holder, (TranslatableMessage) object);
    }

    public final void bindGift(BindingViewHolder holder, TranslatableMessage message) {
        super.onBind(holder, message);
        AvatarBinding5 binding = (AvatarBinding5) holder.binding;
        binding.setAvatarUrl(MiApp.instance.getResources().getString(R.string.user_send_gift));
        String iconUrl = GiftIconResolver.getIconUrl(LiveRoomUtils.findPropById(message.content));
        AppUtils.loadImage(binding.badgeImage, iconUrl);
    }
}

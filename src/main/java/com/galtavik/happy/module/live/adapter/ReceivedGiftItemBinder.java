/*
 * Binds a received gift row. The message is set on the binding and the user_received_gift string
 * is set as its image URL value. The gift icon is then looked up by the prop id held in the
 * message content and loaded into the frame view.
 */
package com.galtavik.happy.module.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.utility.AppUtils;

import app.gift.TranslatableMessage;
import app.databinding.ProgressAvatarBinding;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;
import gift.GiftIconResolver;

public final class ReceivedGiftItemBinder extends BaseItemDelegate {
    @Override
    public final int getLayoutId() {
        return R.layout.video_received_gift_item_view;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        // Both bind entry points go through bindGift, so changes to the row belong there.
        bindGift((BindingViewHolder) viewHolder, (TranslatableMessage) object);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object object) {
        bindGift(holder, (TranslatableMessage) object);
    }

    public final void bindGift(BindingViewHolder holder, TranslatableMessage message) {
        // The base bind runs first, and the fields below are set on top of it.
        super.onBind(holder, message);
        ProgressAvatarBinding binding = (ProgressAvatarBinding) holder.binding;
        binding.setItem(message);
        binding.setImageUrl(MiApp.instance.getResources().getString(R.string.user_received_gift));
        String iconUrl = GiftIconResolver.getIconUrl(LiveRoomUtils.findPropById(message.content));
        AppUtils.loadImage(binding.frame, iconUrl);
    }
}

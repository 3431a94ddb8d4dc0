/*
 * Item delegate whose layout, binding variable and bind logic depend on the viewType given at
 * construction. Type 1 binds an IconTextItem and sets a click listener on its wrapper. Type 0
 * loads the image named by a LinkMessage's linkTitle into badgeImage. Any other value falls back
 * to the base class. onBindViewHolder and onBind repeat the same two cases, so an edit must be
 * made in both.
 */
package com.galtavik.happy.module.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.utility.AppUtils;

import app.gift.LinkMessage;
import app.databinding.AvatarItemBinding4;
import app.databinding.IconTextBinding;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;
import permission.EmojiClickListener;
import app.item.IconTextItem;

public final class ReceivedMessageItemBinder extends BaseItemDelegate {
    public final int viewType;

    public ReceivedMessageItemBinder(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 1: {
                return R.layout.item_permission;
            }
            case 0: {
                return R.layout.video_received_emoji_item_view;
            }
        }
        // Every viewType other than 0 or 1 uses this layout.
        return R.layout.item_message_load;
    }

    @Override
    public final int getVariableId() {
        switch (this.viewType) {
            case 1: {
                // Matches the id passed to setVariable when binding type 1.
                return 55;
            }
            case 0: {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        switch (this.viewType) {
            case 1: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                // With viewType 1 the item must be an IconTextItem; any other type throws
                // ClassCastException.
                IconTextItem iconTextItem = (IconTextItem) object;
                super.onBind(holder, iconTextItem);
                IconTextBinding binding = (IconTextBinding) holder.binding;
                binding.setVariable(55, iconTextItem);
                // A new listener built from this binder and the current item is set on every bind
                // and replaces the previous one, so a recycled row never acts on old data.
                EmojiClickListener clickListener = new EmojiClickListener(this, iconTextItem);
                binding.wrapper.setOnClickListener(clickListener);
                return;
            }
            case 0: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                LinkMessage linkMessage = (LinkMessage) object;
                super.onBind(holder, linkMessage);
                AppUtils.loadImage(((AvatarItemBinding4) holder.binding).badgeImage, linkMessage.linkTitle);
                return;
            }
        }
        // Other view types skip the custom binding and use the base behaviour.
        super.onBindViewHolder(viewHolder, object);
    }

    @Override
    public void onBind(BindingViewHolder holder, Object object) {
        switch (this.viewType) {
            case 1: {
                IconTextItem iconTextItem = (IconTextItem) object;
                super.onBind(holder, iconTextItem);
                IconTextBinding binding = (IconTextBinding) holder.binding;
                binding.setVariable(55, iconTextItem);
                EmojiClickListener clickListener = new EmojiClickListener(this, iconTextItem);
                binding.wrapper.setOnClickListener(clickListener);
                return;
            }
            case 0: {
                LinkMessage linkMessage = (LinkMessage) object;
                super.onBind(holder, linkMessage);
                AppUtils.loadImage(((AvatarItemBinding4) holder.binding).badgeImage, linkMessage.linkTitle);
                return;
            }
        }
        super.onBind(holder, object);
    }
}

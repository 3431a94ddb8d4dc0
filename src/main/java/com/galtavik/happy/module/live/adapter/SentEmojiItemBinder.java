/*
 * Item delegate for sent emoji rows. With viewType 0 it uses the sent-emoji layout and loads the
 * image whose source is the LinkMessage's linkTitle into the icon view. Any other viewType uses a
 * different layout and the base class binding. Both bind entry points repeat the same case.
 */
package com.galtavik.happy.module.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.utility.AppUtils;

import app.gift.LinkMessage;
import app.databinding.AvatarBinding4;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

public final class SentEmojiItemBinder extends BaseItemDelegate {
    public final int viewType;

    public SentEmojiItemBinder(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0: {
                return R.layout.video_sent_emoji_item_view;
            }
        }
        // Every viewType except 0 gets this layout.
        return R.layout.match_des_layout;
    }

    @Override
    public final int getVariableId() {
        switch (this.viewType) {
            case 0: {
                return 0;
            }
        }
        // Returns zero for every viewType, the same value ReceivedMessageItemBinder uses for its
        // emoji rows.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        switch (this.viewType) {
            case 0: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                LinkMessage linkMessage = (LinkMessage) object;
                // The base bind runs before the image load, so the image is applied on top of the
                // base binding.
                super.onBind(holder, linkMessage);
                AppUtils.loadImage(((AvatarBinding4) holder.binding).iconView, linkMessage.linkTitle);
                return;
            }
        }
        super.onBindViewHolder(viewHolder, object);
    }

    @Override
    public void onBind(BindingViewHolder holder, Object object) {
        switch (this.viewType) {
            case 0: {
                LinkMessage linkMessage = (LinkMessage) object;
                super.onBind(holder, linkMessage);
                AppUtils.loadImage(((AvatarBinding4) holder.binding).iconView, linkMessage.linkTitle);
                return;
            }
        }
        super.onBind(holder, object);
    }
}

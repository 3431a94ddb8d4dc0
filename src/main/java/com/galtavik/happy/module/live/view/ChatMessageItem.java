/*
 * Binds one chat row whose layout and binding variable depend on the view type given at
 * construction: type 0 uses the sent-text layout with variable 68, and any other type uses
 * item_message_divice with variable 45. Both bind entry points hand off to the base delegate, and
 * they cast the item to a message only for type 0.
 */
package com.galtavik.happy.module.live.view;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.gift.BaseMessage;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

public final class ChatMessageItem extends BaseItemDelegate {
    /**
     * Fixed for the delegate's lifetime. Every switch below keys on it, so the layout, the
     * variable id and the bind path always agree.
     */
    public final int viewType;

    public ChatMessageItem(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0:
                return R.layout.video_sent_text_item_view;
            default:
                return R.layout.item_message_divice;
        }
    }

    @Override
    public final int getVariableId() {
        switch (this.viewType) {
            case 0:
                return 68;
            default:
                return 45;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        switch (this.viewType) {
            case 0:
                // Type 0 items must be messages, because any other object throws
                // ClassCastException at this cast.
                super.onBind((BindingViewHolder) holder, (BaseMessage) obj);
                return;
            default:
                super.onBindViewHolder(holder, obj);
                return;
        }
    }

    @Override
    public void onBind(BindingViewHolder bindingViewHolder, Object obj) {
        switch (this.viewType) {
            case 0:
                super.onBind(bindingViewHolder, (BaseMessage) obj);
                return;
            default:
                super.onBind(bindingViewHolder, obj);
                return;
        }
    }
}

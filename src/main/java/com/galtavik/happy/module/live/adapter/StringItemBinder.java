package com.galtavik.happy.module.live.adapter;

import com.topu.livechat.R;

import app.databinding.ItemTextBinding;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

/**
 * A plain text row of a multi-type list (kind 1: the match list's text rows), shown in item_text.
 */
public final class StringItemBinder extends BaseItemDelegate {
    public final int kind;

    public StringItemBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_text;
    }

    @Override
    public void onBind(BindingViewHolder holder, Object item) {
        ((ItemTextBinding) holder.binding).nameView.setText((String) item);
    }
}

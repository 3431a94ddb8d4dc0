package com.galtavik.happy.module.jaltevia.adapter;

import android.view.View;

import app.adapter.BaseViewHolder;

/**
 * Holds only the item view; binding is done through the JalteViaUserItemView kept as itemView.
 */
final public class JalteViaUserViewHolder extends BaseViewHolder {

    public JalteViaUserViewHolder(View itemView) {
        super(itemView);
    }

}

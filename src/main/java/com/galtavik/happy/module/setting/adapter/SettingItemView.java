/*
 * A BaseView list item for the settings screen: it gives BaseView the setting item layout through
 * getBindLayout, and bindData writes the item string into the bound layout's text view.
 */
package com.galtavik.happy.module.setting.adapter;

import android.content.Context;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.vip.BaseView;

import app.databinding.TextBinding;

public class SettingItemView extends BaseView<TextBinding, String> {
    public SettingItemView(Context context) {
        super(context);
    }

    @Override
    public void init() {

    }

    @Override
    public void bindData(String item) {
        ((TextBinding) this.mDataBinding).textView.setText(item);
    }

    @Override
    public int getBindLayout() {
        return R.layout.item_setting_view;
    }
}

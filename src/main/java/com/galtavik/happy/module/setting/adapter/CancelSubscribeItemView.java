/*
 * A BaseView list item that supplies the cancel-subscription layout through getBindLayout; init
 * and bindData have empty bodies, so the layout shows only its own content and the passed string
 * is not used.
 */
package com.galtavik.happy.module.setting.adapter;

import android.content.Context;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.vip.BaseView;

import app.databinding.SingleTextBinding3;

public class CancelSubscribeItemView extends BaseView<SingleTextBinding3, String> {
    public CancelSubscribeItemView(Context context) {
        super(context);
    }

    @Override
    public void init() {

    }

    @Override
    public void bindData(String entity) {

    }

    @Override
    public int getBindLayout() {
        return R.layout.item_cancel_subscribe;
    }
}

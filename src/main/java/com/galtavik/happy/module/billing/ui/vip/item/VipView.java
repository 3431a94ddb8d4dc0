/*
 * Shows the current chat user's avatar. bindData ignores the message it receives and sets the
 * avatar URL from ChatHelper.currentUser() on the binding, and init does nothing.
 */
package com.galtavik.happy.module.billing.ui.vip.item;

import android.content.Context;

import app.databinding.AvatarBinding2;
import app.chat.util.ChatHelper;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.vip.BaseView;

import app.chat.model.ChatMessage;

public class VipView extends BaseView<AvatarBinding2, ChatMessage> {

    public VipView(Context context) {
        super(context);
    }

    @Override
    public void bindData(ChatMessage data) {
        mDataBinding.setAvatarUrl(ChatHelper.currentUser().getAvatarURL());
    }

    @Override
    public int getBindLayout() {
        return R.layout.view_vip;
    }

    @Override
    public void init() {

    }
}

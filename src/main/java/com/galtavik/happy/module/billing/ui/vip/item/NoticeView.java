/*
 * Inflates the vip_notice_view layout and shows it unchanged; init and bindData are both empty, so
 * the message passed in is ignored.
 */
package com.galtavik.happy.module.billing.ui.vip.item;

import android.content.Context;

import app.databinding.AvatarBinding2;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.vip.BaseView;

import app.chat.model.ChatMessage;

public class NoticeView extends BaseView<AvatarBinding2, ChatMessage> {

    public NoticeView(Context context) {
        super(context);
    }

    @Override
    public void bindData(ChatMessage data) {

    }

    @Override
    public int getBindLayout() {
        return R.layout.vip_notice_view;
    }

    @Override
    public void init() {

    }
}

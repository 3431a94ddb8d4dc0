/*
 * Shows a chat message's delivery state with three indicators inflated from view_send_state: a
 * progress spinner, a left image and a right image. Each recognized state leaves at most one of
 * them visible. A list row calls updateMessageState with the message and a listener. The view
 * keeps both, so a click on a view with the send_failed id hands that same message back through
 * onItemSelected.
 */
package com.galtavik.happy.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.ImageProgressBinding;

import app.gift.BaseMessage;

import sensitive.SensitiveInfo;

import app.ui.helpers.ItemActionListener;

import app.chat.model.ChatMessage;
import app.chat.model.SendState;

public class SendStateView extends FrameLayout implements View.OnClickListener {
    private ImageProgressBinding viewSendStateBinding;
    /**
     * Both this and the listener below are set only by updateMessageState; before its first call
     * the listener is null and clicks do nothing.
     */
    private ChatMessage messageModel;
    private ItemActionListener onItemClickListener;

    public SendStateView(Context context) {
        super(context);
        init();
    }

    public SendStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SendStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and need
        // no separate addView.
        viewSendStateBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_send_state, this, true);
        viewSendStateBinding.leftImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click is forwarded only when the clicked view has the send_failed id and a listener
        // has been set; it passes the message from the latest update.
        if (v.getId() == R.id.send_failed) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemSelected(messageModel);
            }
        }
    }

    /**
     * Replaces both stored fields on every call, so a recycled view always reports the message it
     * currently shows. A null msg throws at the sendState read. Any sendState outside the three
     * handled values leaves the indicators as the previous call set them.
     */
    public void updateMessageState(ChatMessage msg, ItemActionListener itemClickListener) {
        messageModel = msg;
        onItemClickListener = itemClickListener;
        if (msg.sendState == SendState.Sending) {
            viewSendStateBinding.progressBar.setVisibility(View.VISIBLE);
            viewSendStateBinding.leftImage.setVisibility(View.GONE);
            viewSendStateBinding.rightImage.setVisibility(View.GONE);
        } else if (msg.sendState == SendState.SendFailed) {
            viewSendStateBinding.progressBar.setVisibility(View.GONE);
            viewSendStateBinding.leftImage.setVisibility(View.VISIBLE);
            viewSendStateBinding.rightImage.setVisibility(View.GONE);
        } else if (msg.sendState == SendState.SendSuccess) {
            // Success on a BaseMessage whose attachment reports sensitive shows only the right
            // image. The return skips the all-hidden block below; an absent or non-sensitive
            // attachment falls through and hides everything.
            if (msg instanceof BaseMessage) {
                SensitiveInfo sensitiveInfo = ((BaseMessage) msg).attachment;
                if (sensitiveInfo != null && sensitiveInfo.isSensitive()) {
                    viewSendStateBinding.progressBar.setVisibility(View.GONE);
                    viewSendStateBinding.leftImage.setVisibility(View.GONE);
                    viewSendStateBinding.rightImage.setVisibility(View.VISIBLE);
                    return;
                }
            }
            viewSendStateBinding.progressBar.setVisibility(View.GONE);
            viewSendStateBinding.leftImage.setVisibility(View.GONE);
            viewSendStateBinding.rightImage.setVisibility(View.GONE);
        }
    }

}

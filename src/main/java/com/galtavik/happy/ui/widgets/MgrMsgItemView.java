/*
 * Row view inflated from view_mgrmessage_item, whose subtitle text acts as an unread count badge
 * shown only for a positive count.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.DividerItemBinding;

public class MgrMsgItemView extends FrameLayout {
    private DividerItemBinding mBinding;

    public MgrMsgItemView(Context context) {
        this(context, null);
    }

    public MgrMsgItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MgrMsgItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mgrmessage_item, this, true);

        // Starts hidden, the same as a count of zero.
        updateUnread(0);
    }

    public void updateUnread(int unreadCount) {
        if (unreadCount <= 0) {
            mBinding.subtitleText.setText("");
            mBinding.subtitleText.setVisibility(View.GONE);
        } else {
            // Counts above 99 show as "99+": 150 gives "99+", 7 gives "7"; zero or negative counts
            // clear and hide the text.
            mBinding.subtitleText.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
            mBinding.subtitleText.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Inflates item_time_line into this FrameLayout at construction. bindData passes its string to the
 * binding's image URL property, and the layout decides how that is displayed.
 */
package com.galtavik.happy.module.discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.ItemTimeLineBinding;

public class TimeLineItemView extends FrameLayout {

    private ItemTimeLineBinding mBinding;

    public TimeLineItemView(Context context) {
        super(context);
        init();
    }

    public void bindData(String time) {
        mBinding.setImageUrl(time);
    }

    public void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_time_line,
                this, true);

    }
}

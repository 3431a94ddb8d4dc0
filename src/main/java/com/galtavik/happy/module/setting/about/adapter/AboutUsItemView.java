/*
 * A frame view that inflates the about-us item layout into itself once, at construction, and shows
 * one string in that layout's text view.
 */
package com.galtavik.happy.module.setting.about.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.TitleTextBinding2;

public class AboutUsItemView extends FrameLayout {
    private TitleTextBinding2 mBinding;

    public AboutUsItemView(Context context) {
        super(context);
        this.init();
    }

    private void init() {
        // Passing this frame as parent with attach set to true makes the inflated layout its
        // child, and bindData relies on the mBinding set here by the constructor's init call.
        this.mBinding = (TitleTextBinding2) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_about_us_view, this, true);
    }

    public void bindData(String str) {
        this.mBinding.textView.setText(str);
    }
}

/*
 * A rating dialog screen that registers a back-press callback and forwards the "source" string
 * extra, null when absent, with the dialog show event name. Left and right view taps go to
 * RateEnjoyNotReallyListener and RateEnjoyFiveStarListener.
 */
package com.galtavik.happy.module.dialog;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.CallbackDispatcher;

import app.databinding.AbstractTextPairBinding;

public class MiRateEnjoyActivity extends MiVideoChatActivity<AbstractTextPairBinding> {

    public static final int REQUEST_CODE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate_enjoy;
    }

    @Override
    public void initViews() {
        addBackPressCallback(new CallbackDispatcher(6));
        String prevSource = getIntent().getStringExtra("source");
        com.google.protobuf.a_2.s("source", prevSource, "event_rating_dialog_show");
        binding.leftView.setOnClickListener(new RateEnjoyNotReallyListener(this));
        binding.rightView.setOnClickListener(new RateEnjoyFiveStarListener(this));
    }
}

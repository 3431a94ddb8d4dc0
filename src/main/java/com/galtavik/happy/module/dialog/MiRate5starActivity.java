/*
 * A five-star rating prompt that logs its show event during view setup and registers a back-press
 * callback. Taps on the title text go to Rate5starNextClickListener and taps on the content text
 * go to Rate5starMarketClickListener.
 */
package com.galtavik.happy.module.dialog;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.CallbackDispatcher;

import app.databinding.TwoTextBinding2;
import app.analytics.EventTracker;

public class MiRate5starActivity extends MiVideoChatActivity<TwoTextBinding2> {

    public static final int REQUEST_CODE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate_five_star;
    }

    @Override
    public void initViews() {
        addBackPressCallback(new CallbackDispatcher(5));
        EventTracker.trackSimpleEvent("event_rating_5stars_dialog_show");
        binding.titleText.setOnClickListener(new Rate5starNextClickListener(this));
        binding.contentText.setOnClickListener(new Rate5starMarketClickListener(this));
    }
}

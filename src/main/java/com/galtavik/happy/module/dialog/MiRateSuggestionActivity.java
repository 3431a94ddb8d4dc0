/*
 * A rating suggestion dialog screen: it registers a back-press callback and routes name text taps
 * to RateSuggestionLaterListener and time text taps to RateSuggestionOkClickListener.
 */
package com.galtavik.happy.module.dialog;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.CallbackDispatcher;

import app.databinding.TwoTextBinding5;

public class MiRateSuggestionActivity extends MiVideoChatActivity<TwoTextBinding5> {

    public static final int REQUEST_CODE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate_suggestion;
    }

    @Override
    public void initViews() {
        addBackPressCallback(new CallbackDispatcher(7));
        binding.nameText.setOnClickListener(new RateSuggestionLaterListener(this));
        binding.timeText.setOnClickListener(new RateSuggestionOkClickListener(this));
    }
}

/*
 * Shows or hides one translating indicator, inflated from view_translation_state into this frame,
 * according to a message's translation state.
 */
package com.galtavik.happy.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.MessageSendStateBindingBase;

import app.gift.TranslateState;

public class TranslationStateView extends FrameLayout {
    private MessageSendStateBindingBase viewSendStateBinding;

    public TranslationStateView(Context context) {
        super(context);
        init();
    }

    public TranslationStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TranslationStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The binding is created with attachToRoot true, so every constructor leaves the indicator
        // ready as a child of this view.
        viewSendStateBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_translation_state, this, true);
    }

    /**
     * Only Translating shows the indicator; every other value, including null, hides it with GONE
     * so it takes no space.
     */
    public void updateMessageState(TranslateState state) {
        if (state == TranslateState.Translating) {
            viewSendStateBinding.translatingView.setVisibility(View.VISIBLE);
        } else {
            viewSendStateBinding.translatingView.setVisibility(View.GONE);
        }
    }
}

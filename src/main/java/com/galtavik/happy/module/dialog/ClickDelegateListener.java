/*
 * Adapts an UnblockClickListener to the platform View.OnClickListener by forwarding each click,
 * with its view, to the wrapped delegate unchanged.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import app.setting.block.UnblockClickListener;

public final class ClickDelegateListener implements View.OnClickListener {
    public final UnblockClickListener delegate;

    public ClickDelegateListener(UnblockClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.onClick(v);
    }
}

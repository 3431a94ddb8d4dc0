/*
 * A dialog-style screen for a connection conflict: it registers a back-press callback and hands
 * taps on its single action button to ConnectionConflictClickListener.
 */
package com.galtavik.happy.module.dialog;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.CallbackDispatcher;

import app.databinding.ButtonInfoBinding;

public class MiConnectConflictActivity extends MiVideoChatActivity<ButtonInfoBinding> {

    public static final int REQUEST_CODE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_connection_conflict;
    }

    @Override
    public void initViews() {
        addBackPressCallback(new CallbackDispatcher(4));
        binding.actionButton.setOnClickListener(new ConnectionConflictClickListener());
    }
}

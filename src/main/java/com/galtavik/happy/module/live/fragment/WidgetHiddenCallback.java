package com.galtavik.happy.module.live.fragment;

import com.galtavik.happy.utility.ResultCallback;

/**
 * Result of hiding one of the floating widgets. Kind 1 (quick match clearing its widgets) needs no
 * follow-up: the reset after 200 ms restores the views.
 */
public final class WidgetHiddenCallback implements ResultCallback {
    public final VideoChatFragment fragment;
    public final int kind;

    public WidgetHiddenCallback(VideoChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
    }
}

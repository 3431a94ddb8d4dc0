package com.bumptech.glide.manager;

import com.galtavik.happy.random.QuickMatchFragment;

/**
 * The project's own runnable (moved here by the shrinker). Kind 2: the peer's blur state reached
 * the quick-chat screen; it is stored before the remote video is laid out again, which reads it.
 */
public final class o_2 implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public o_2(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            QuickMatchFragment fragment = (QuickMatchFragment) target;
            fragment.blurEnabled = flag;
            fragment.applyRemoteVideoLayout(fragment.isFullScreen);
        }
    }
}

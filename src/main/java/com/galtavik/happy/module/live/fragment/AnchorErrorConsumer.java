package com.galtavik.happy.module.live.fragment;

import io.reactivex.functions.Consumer;

/** Falls back to a user without anchor info when the profile request fails. */
public final class AnchorErrorConsumer implements Consumer {
    public final CallFragment fragment;
    public final String targetJid;

    public AnchorErrorConsumer(CallFragment fragment, String targetJid) {
        this.fragment = fragment;
        this.targetJid = targetJid;
    }

    @Override
    public final void accept(Object x) {
        CallFragment fragment = this.fragment;
        // Null anchor info still produces a user, so fragment.user is set even when the profile
        // request fails.
        fragment.user = CallFragment.createOrUpdateUser(fragment, this.targetJid, null);
    }
}

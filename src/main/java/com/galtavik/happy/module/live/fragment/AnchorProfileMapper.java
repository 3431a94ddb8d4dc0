/*
 * Checks an anchor profile response inside an Rx chain. A null response, a status other than 1 or
 * missing anchor info throws, which surfaces as a stream error. Otherwise the fragment's user is
 * updated from the anchor info, and the converted profile is emitted.
 */
package com.galtavik.happy.module.live.fragment;

import io.reactivex.functions.Function;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class AnchorProfileMapper implements Function {
    public final CallFragment fragment;
    public final String targetJid;

    public AnchorProfileMapper(CallFragment fragment, String targetJid) {
        this.fragment = fragment;
        this.targetJid = targetJid;
    }

    @Override
    public final Object apply(Object x) {
        VCProto.AnchorProfileResponse r = (VCProto.AnchorProfileResponse) x;
        if (r == null || r.status != 1 || r.anchorInfo == null) {
            throw new IllegalStateException("requestAnchorProfile invalid response");
        }
        this.fragment.user = CallFragment.createOrUpdateUser(this.fragment, this.targetJid, r.anchorInfo);
        return anchor.AnchorProfileMapper.toUserProfile(r.anchorInfo);
    }
}

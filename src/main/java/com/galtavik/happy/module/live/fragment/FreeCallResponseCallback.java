/*
 * Stores the server's paid-user free-call response on the LiveVideoFragment and then applies it.
 * On failure an empty response is stored instead, so applyFreeCallInfo runs on both paths.
 */
package com.galtavik.happy.module.live.fragment;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

/**
 * 接收 获得的免费时长
 */
public final class FreeCallResponseCallback implements ApiCallback {
    public final LiveVideoFragment fragment;

    public FreeCallResponseCallback(LiveVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String str) {
        LiveVideoFragment fragment = this.fragment;
        // If freeCallState is null, the empty response is dropped but applyFreeCallInfo is still
        // called. The failure message is ignored.
        if (fragment.freeCallState != null) {
            fragment.freeCallState.freeCallResponse = new VCProto.PaidUserFreeCallResponse();
        }
        fragment.applyFreeCallInfo();
    }

    @Override
    public void onSuccess(Object obj) {
        VCProto.PaidUserFreeCallResponse response = (VCProto.PaidUserFreeCallResponse) obj;
        LiveVideoFragment fragment2 = this.fragment;
        // If freeCallState is null, the response is discarded before applyFreeCallInfo runs.
        if (fragment2.freeCallState != null) {
            fragment2.freeCallState.freeCallResponse = response;
        }
        fragment2.applyFreeCallInfo();
    }
}

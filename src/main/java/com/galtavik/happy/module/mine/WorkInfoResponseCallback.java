package com.galtavik.happy.module.mine;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Objects;

import app.callback.ResultConsumer;

/**
 * Stores the work info on the fragment even when it is null. The user item, disabled in initViews,
 * is enabled only when info is present.
 */
public final class WorkInfoResponseCallback implements ResultConsumer {
    public final MiUserDetailAnchorFragment fragment;

    public WorkInfoResponseCallback(MiUserDetailAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        VCProto.CheckWorkInfoResponse response = (VCProto.CheckWorkInfoResponse) o;
        Objects.toString(response);
        VCProto.WorkInfo workInfo = response.workInfo;
        fragment.workInfo = workInfo;
        if (workInfo != null) {
            fragment.binding.userItemView.setEnabled(true);
        }
    }
}

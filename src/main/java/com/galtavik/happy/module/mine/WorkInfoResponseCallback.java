/*
 * Stores the workInfo from a check-work-info response on the fragment. The fragment's userItemView
 * is enabled when that value is non-null. The fragment's binding must exist when this runs.
 */
package com.galtavik.happy.module.mine;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class WorkInfoResponseCallback implements Consumer {
    public final UserDetailAnchorFragment fragment;

    public WorkInfoResponseCallback(UserDetailAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        VCProto.CheckWorkInfoResponse response = (VCProto.CheckWorkInfoResponse) o;
        Objects.toString(response);
        VCProto.WorkInfo workInfo = response.workInfo;
        fragment.workInfo = workInfo;
        // A null workInfo still overwrites the field but leaves the view's enabled state
        // unchanged.
        if (workInfo != null) {
            fragment.binding.userItemView.setEnabled(true);
        }
    }
}

package app.profile.edit;

import android.view.View;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.ResultCallback;

import app.account2.SessionManager;

/**
 * Main info for the anchor's profile edit: the server time bounds the birthday picker, and the
 * work section shows only while the work info may still be edited.
 */
public final class MainInfoCallback implements ResultCallback {
    public final UserProfileEditFragment fragment;

    public MainInfoCallback(UserProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        VCProto.MainInfoResponse mainInfo = (VCProto.MainInfoResponse) result;
        if (mainInfo != null && mainInfo.serverTime > 0) {
            fragment.maxBirthdayTime = mainInfo.serverTime;
        }
        if (fragment.binding != null) {
            fragment.binding.container.setVisibility(SessionManager.canEditWork() ? View.VISIBLE : View.GONE);
        }
    }
}

package app.profile.edit;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.ResultCallback;

/**
 * Main info for the user's profile edit: the server time bounds the birthday picker, so a wrong
 * device clock does not move it.
 */
public final class UserInfoLoadedListener implements ResultCallback {
    public final UserEditFragment fragment;

    public UserInfoLoadedListener(UserEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        VCProto.MainInfoResponse mainInfo = (VCProto.MainInfoResponse) result;
        if (mainInfo != null && mainInfo.serverTime > 0) {
            fragment.maxDate = mainInfo.serverTime;
        }
    }
}

/*
 * One callback type serves two requests, told apart by kind. Kind 0 fills the edit screen from the
 * loaded User. Any other kind takes the result as an uploaded file and saves its url. Both paths
 * hide the loading indicator first.
 */
package app.profile.edit;

import android.widget.Toast;

import co.weldania.core.dao.User;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.utility.AppUtils;

import app.analytics.EventTracker;
import data.MessageWrapper;

/**
 * Results of the user's profile edit: kind 0 is the current user, shown in the rows; kind 1 the
 * uploaded avatar, saved as field type 1.
 */
public final class UserEditCallback implements ApiCallback {
    public final UserEditFragment fragment;
    public final int kind;

    public UserEditCallback(UserEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        UserEditFragment fragment = this.fragment;
        fragment.hideLoading();
        if (kind == 0) {
            User user = (User) result;
            // With no user, or no binding because the view is gone, nothing is shown and the
            // fields keep their old values.
            if (user == null || fragment.binding == null) {
                return;
            }
            fragment.user = user;
            // user and profile start from the same data. A failed field save later writes the old
            // value back into user, while profile changes only on success.
            fragment.profile = UserProfile.convert(user);
            // The country picker gets the current country's name as its preselected value.
            fragment.countryCode = com.google.firebase.b_2.e(fragment.profile.getCountryCode());
            fragment.binding.setProfile(fragment.profile);
            fragment.binding.setHandler(fragment);
            // Applies the binding now rather than on the next frame, before the avatar and the
            // hobby row are set directly.
            fragment.binding.executePendingBindings();
            AppUtils.loadAvatar(fragment.binding.avatar, fragment.profile.getAvatarUrl());
            fragment.binding.hobby.setRightText(fragment.countryCode);
            fragment.refreshGender();
            // The loaded profile is stored in prefs just as after each successful field save.
            UserEditFragment.saveProfilePrefs(fragment.profile);
        } else {
            MessageWrapper message = (MessageWrapper) result;
            EventTracker.trackResultEvent("event_edit_profile", true);
            // The uploaded url is saved as field type 1, the avatar case of UserFieldSaveCallback.
            fragment.updateField(1, message.url);
        }
    }

    @Override
    public void onFail(String msg) {
        UserEditFragment fragment = this.fragment;
        fragment.hideLoading();
        // Only upload failures are tracked as edit-profile events; a failed user load is not.
        if (kind != 0) {
            EventTracker.trackResultEvent("event_edit_profile", false);
        }
        if (fragment.getActivity() != null) {
            // The toast names which step failed: loading for kind 0, uploading otherwise.
            Toast.makeText(fragment.getActivity(), kind == 0 ? R.string.load_failed : R.string.upload_fail, Toast.LENGTH_SHORT).show();
        }
    }
}

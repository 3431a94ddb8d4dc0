/*
 * An instance is created per field save and carries the field type with both values. The switch
 * casts newValue to the field's type: a String for most fields, an Integer for gender (3) and a
 * Birthday for 4. Success updates profile and any row not driven by the binding, then stores the
 * profile.
 */
package app.profile.edit;

import android.app.Activity;
import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.utility.AppUtils;

import app.analytics.EventTracker;
import app.analytics.params.EventParams;

/**
 * Result of saving one field of the user's profile (types as UserEditFragment.applyFieldToUser):
 * success commits the value to profile and its row, failure puts the old value back into user.
 */
public final class UserFieldSaveCallback implements ApiCallback {
    public final UserEditFragment fragment;
    public final Object newValue;
    public final int type;
    public final Object oldValue;

    public UserFieldSaveCallback(UserEditFragment fragment, Object newValue, int type, Object oldValue) {
        this.fragment = fragment;
        this.newValue = newValue;
        this.type = type;
        this.oldValue = oldValue;
    }

    @Override
    public void onSuccess(Object result) {
        UserEditFragment fragment = this.fragment;
        fragment.hideLoading();
        UserProfile profile = fragment.profile;
        // A type outside 1 to 8 changes no field, but the profile is still stored, the result set
        // and the success toast shown.
        switch (type) {
            case 1:
                profile.setAvatarUrl((String) newValue);
                // The avatar view is loaded directly rather than through the binding.
                AppUtils.loadAvatar(fragment.binding.avatar, profile.getAvatarUrl());
                break;
            case 2:
                profile.setName((String) newValue);
                break;
            case 3:
                profile.setGender((Integer) newValue);
                // The gender row is refreshed from the profile just updated.
                fragment.refreshGender();
                break;
            case 4:
                profile.setBirthday((UserProfile.Birthday) newValue);
                break;
            case 5:
                profile.setAbout((String) newValue);
                break;
            case 6:
                profile.setTalent((String) newValue);
                break;
            case 7:
                profile.setCountryCode((String) newValue);
                // Same conversion as when the user loads, so after a change the hobby row shows
                // the new country's name.
                fragment.countryCode = com.google.firebase.b_2.e(profile.getCountryCode());
                fragment.binding.hobby.setRightText(fragment.countryCode);
                break;
            case 8:
                profile.setWelcome((String) newValue);
                break;
            default:
                break;
        }
        // Runs after every successful save, whatever the type.
        UserEditFragment.saveProfilePrefs(profile);
        if (fragment.getActivity() != null) {
            fragment.getActivity().setResult(Activity.RESULT_OK);
        }
        EventTracker.trackEditInformationSave(profile);
        // A success toast is long and a failure toast short.
        Toast.makeText(fragment.getActivity(), R.string.edit_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFail(String msg) {
        UserEditFragment fragment = this.fragment;
        fragment.hideLoading();
        // Only user is restored; profile never received the new value.
        fragment.applyFieldToUser(type, oldValue);
        EventParams eventParams = EventTracker.createBaseParams();
        // The failure event carries the server's message as its reason, next to result Failure.
        eventParams.put("result", "Failure");
        eventParams.put("reason", msg);
        EventTracker.sendEvent("event_edit_information_save", eventParams);
        Toast.makeText(fragment.getActivity(), R.string.save_fail, Toast.LENGTH_SHORT).show();
    }
}

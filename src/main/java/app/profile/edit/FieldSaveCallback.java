/*
 * Completes a single-field profile save. On success it copies the new value into the fragment's
 * profile for whichever field fragment.editType names and refreshes the matching view. It then
 * marks the result OK, logs the saved profile, shows the success notice and flags a pending
 * upload. On failure it hands the old value back to the fragment, sends a failure event with the
 * server message and shows a save-failed toast. The loading dialog is hidden first in both paths.
 */
package app.profile.edit;

import android.widget.Toast;

import app.analytics.EventTracker;
import app.analytics.params.EventParams;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.AppUtils;

public final class FieldSaveCallback implements ApiCallback {
    public final UserProfileEditFragment fragment;
    /**
     * newValue is used only on success and oldValue only on failure.
     */
    public final Object newValue;
    public final Object oldValue;

    public FieldSaveCallback(UserProfileEditFragment fragment, Object newValue, Object oldValue) {
        this.fragment = fragment;
        this.newValue = newValue;
        this.oldValue = oldValue;
    }

    @Override
    public void onSuccess(Object result) {
        VCProto.UpdateVCardResponse response = (VCProto.UpdateVCardResponse) result;
        UserProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        // The field comes from the fragment's shared editType at response time, not from this
        // callback, so it must still name the edited field. Values 10 and 11 from the video
        // listeners, and anything outside 1 to 8, fall through to the shared steps below.
        int type = fragment.editType;
        switch (type) {
            case 1: {
                fragment.profile.setAvatarUrl((String) newValue);
                AppUtils.loadAvatar(fragment.binding.avatar, fragment.profile.getAvatarUrl());
                fragment.binding.nickname.setTextColor(fragment.getResources().getColor(R.color.message_des));
                break;
            }
            case 2: {
                fragment.profile.setName((String) newValue);
                fragment.binding.weight.setLeftTextColor(R.color.message_des);
                break;
            }
            case 3: {
                fragment.profile.setGender((Integer) newValue);
                fragment.refreshGenderView();
                fragment.binding.hint.setLeftTextColor(R.color.message_des);
                // Gender and country are the only cases that also call cacheProfileSettings.
                UserProfileEditFragment.cacheProfileSettings(fragment.profile);
                break;
            }
            case 4: {
                fragment.profile.setBirthday((UserProfile.Birthday) newValue);
                fragment.binding.height.setLeftTextColor(R.color.message_des);
                break;
            }
            case 5: {
                fragment.profile.setAbout((String) newValue);
                fragment.binding.age.setLeftTextColor(R.color.message_des);
                break;
            }
            case 6: {
                fragment.profile.setTalent((String) newValue);
                break;
            }
            case 7: {
                fragment.profile.setCountryCode((String) newValue);
                // A new country invalidates the chosen cities. The country name is refreshed, the
                // radio group returns to button 0 with no cities, and that empty choice is saved.
                String countryName = fragment.countryName = com.google.firebase.b_2.e(fragment.profile.getCountryCode());
                fragment.binding.hobby.setRightText(countryName);
                fragment.binding.radioGroup.check(0);
                fragment.binding.radioGroup.setCities(null);
                fragment.saveCities();
                UserProfileEditFragment.cacheProfileSettings(fragment.profile);
                break;
            }
            case 8: {
                fragment.profile.setWelcome((String) newValue);
                fragment.binding.education.setLeftTextColor(R.color.message_des);
                break;
            }
            default:
                break;
        }
        // These run for every success, including types with no matching case.
        fragment.setResultOk();
        EventTracker.trackEditInformationSave(fragment.profile);
        UserProfileEditFragment.showEditSuccess(fragment);
        fragment.hasPendingUpload = true;
    }

    @Override
    public void onFail(String msg) {
        UserProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        // swapFieldValue receives the value captured before the edit.
        fragment.swapFieldValue(oldValue);
        // Failure is reported through a hand-built event with result and reason, unlike the
        // dedicated tracker call on success.
        EventParams eventParams = EventTracker.createBaseParams();
        eventParams.put("result", "Failure");
        eventParams.put("reason", msg);
        EventTracker.sendEvent("event_edit_information_save", eventParams);
        Toast.makeText(fragment.getActivity(), R.string.save_fail, Toast.LENGTH_SHORT).show();
    }
}

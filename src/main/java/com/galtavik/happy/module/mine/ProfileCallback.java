/*
 * Serves two requests from the user-detail fragment, chosen by kind. Kind 0 loads the profile, and
 * any other kind reports the result of a follow action to the chat bar. For kind 0, success
 * converts the User into a UserProfile, hides loading, stores the profile on the fragment and
 * refreshes its views, while failure only hides loading. For any other kind, success and failure
 * call setFollowResult with true and false.
 */
package com.galtavik.happy.module.mine;

import co.weldania.core.dao.User;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiCallback;

import app.databinding.UserDetailBinding;

public final class ProfileCallback implements ApiCallback {

    public final int kind;
    public final UserDetailFragment fragment;

    public ProfileCallback(UserDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFail(String error) {
        switch (this.kind) {
            case 0:
                fragment.hideLoading();
                return;
            default:
                ((UserDetailBinding) fragment.binding).chatBar.setFollowResult(false);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                User userData = (User) result;
                UserProfile user = UserProfile.convert(userData);
                fragment.hideLoading();
                // Loading is hidden first, whatever happens next. A failed conversion or a
                // fragment without a binding then leaves the previous profile and views in place.
                if (user != null && this.fragment.binding != null) {
                    this.fragment.userProfile = user;
                    ((UserDetailBinding) this.fragment.binding).setUser(user);
                    this.fragment.bindUserInfo();
                    this.fragment.updateAge();
                }
                break;
            default:
                // The result of a follow request carries no value, so only success itself is
                // reported.
                Void ignored = (Void) result;
                ((UserDetailBinding) this.fragment.binding).chatBar.setFollowResult(true);
        }
    }

}

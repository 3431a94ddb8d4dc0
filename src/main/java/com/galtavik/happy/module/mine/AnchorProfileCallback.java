/*
 * Handles both outcomes of an anchor profile request for a UserDetailFragment, with the branch
 * fixed by the type given at construction. Every path hides the loading indicator. Only a status-1
 * response carrying anchorInfo, whose mapped profile is non-null, updates the fragment, and only
 * while its binding still exists.
 */
package com.galtavik.happy.module.mine;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import anchor.AnchorProfileMapper;
import io.reactivex.functions.Consumer;

/**
 * Implementation of the {@link Consumer} interface.
 */
public final class AnchorProfileCallback implements Consumer {

    /**
     * 0 means o is an AnchorProfileResponse; any other value means o is a Throwable, and a wrong
     * pairing throws ClassCastException.
     */
    public final int type;
    public final UserDetailFragment fragment;

    public AnchorProfileCallback(UserDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                VCProto.AnchorProfileResponse rep = (VCProto.AnchorProfileResponse) o;
                if (rep.status == 1 && rep.anchorInfo != null) {
                    UserProfile user = AnchorProfileMapper.toUserProfile(rep.anchorInfo);
                    fragment.hideLoading();
                    if (user != null) {
                        // A null binding means the fragment's views are gone, so the profile is
                        // dropped rather than stored.
                        if (fragment.binding == null) return;
                        fragment.userProfile = user;
                        fragment.binding.setUser(user);
                        fragment.bindUserInfo();
                        fragment.updateAge();
                    }
                    return;
                }
                fragment.hideLoading();
                break;
            default:
                Throwable t = (Throwable) o;
                t.printStackTrace();
                fragment.hideLoading();
                break;
        }
    }
}

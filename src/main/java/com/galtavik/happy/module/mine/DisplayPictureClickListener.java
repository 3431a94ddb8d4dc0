/*
 * Opens the full-screen picture view from a user-detail fragment. It passes the binding's
 * leftFrame as the transition view, along with the picture URL captured when the listener was
 * built.
 */
package com.galtavik.happy.module.mine;

import android.view.View;

import app.databinding.UserDetailBinding;

import com.galtavik.happy.module.display.MiDisplayPictureActivity;

public final class DisplayPictureClickListener implements View.OnClickListener {
    public final UserDetailFragment fragment;
    public final String pictureUrl;

    public DisplayPictureClickListener(UserDetailFragment fragment, String pictureUrl) {
        this.fragment = fragment;
        this.pictureUrl = pictureUrl;
    }

    @Override
    public void onClick(View v) {
        UserDetailFragment fragment = this.fragment;
        // The binding is read at click time rather than at construction, so it must exist and be a
        // UserDetailBinding when the click arrives.
        MiDisplayPictureActivity.launchWithTransition(fragment.getActivity(), ((UserDetailBinding) fragment.binding).leftFrame, pictureUrl);
    }

}

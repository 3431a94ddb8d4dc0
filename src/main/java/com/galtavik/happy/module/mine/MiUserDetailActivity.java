/*
 * Opens a user detail screen and picks its fragment. launch packs jid, source and origin into the
 * intent. initViews chooses the anchor or regular detail fragment from the jid and shows it
 * through the base class. Permission results go through ConstraintUtil with this activity as the
 * callback, and a user info update rebuilds the screen.
 */
package com.galtavik.happy.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.account2.SessionManager;

import dialogs.PermissionSettingsDialog;
import permission.PermissionCallbacks;
import util.ConstraintUtil;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;

public class MiUserDetailActivity extends MiBaseFragmentActivity implements PermissionCallbacks {


    public static final int INITIAL_PAGE = 0;

    public static void launch(Context context, String jId, String source, String origin) {

        Intent intent = new Intent(context, MiUserDetailActivity.class);
        intent.putExtra("jid", jId);
        intent.putExtra("source", source);
        intent.putExtra("origin", origin);

        context.startActivity(intent);
    }


    @Override
    public final void initViews() {

        String jId = getIntent().getStringExtra("jid");
        String source = getIntent().getStringExtra("source");

        // launch puts no user extra, so for screens started by it userProfile is null and the jid
        // extra is used.
        UserProfile userProfile = getIntent().getParcelableExtra("user");
        if (userProfile != null) {
            // A supplied profile's jid takes precedence over the jid extra.
            jId = userProfile.getJId();
        }
        boolean anchorJid = SessionManager.isAnchorJid(jId);
        // Both branches build the same three-entry bundle; only the fragment class differs, chosen
        // by SessionManager.isAnchorJid.
        if (anchorJid) {
            Bundle bundle = new Bundle();
            bundle.putString("jid", jId);
            bundle.putString("source", source);
            bundle.putParcelable("user", userProfile);
            UserDetailAnchorFragment userDetailFragment = new UserDetailAnchorFragment();
            userDetailFragment.setArguments(bundle);
            showFragment(userDetailFragment);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("jid", jId);
            bundle.putString("source", source);
            bundle.putParcelable("user", userProfile);
            UserDetailFragment userDetailFragment = new UserDetailFragment();
            userDetailFragment.setArguments(bundle);
            showFragment(userDetailFragment);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first. Then ConstraintUtil receives the same arrays, with this activity as
        // its PermissionCallbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ConstraintUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, ArrayList perms) {
    }


    @Override
    public final void onPermissionsDenied(ArrayList perms) {
        // The settings dialog appears only when ConstraintUtil reports some denied permission as
        // permanently denied; otherwise a denial shows nothing.
        if (ConstraintUtil.somePermissionPermanentlyDenied(this, perms)) {
            PermissionSettingsDialog.show(this, perms);
        }
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {
        // Re-running initViews builds a new fragment and replaces the current one through
        // showFragment.
        initViews();
    }
}

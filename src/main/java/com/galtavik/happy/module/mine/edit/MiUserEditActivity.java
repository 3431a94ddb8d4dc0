/*
 * Hosts the profile edit screen, showing UserProfileEditFragment for anchors and UserEditFragment
 * for everyone else. The screen is rebuilt whenever user info is updated. A back-press callback
 * lets the anchor fragment check its fields before leaving, and permission results are routed
 * through ConstraintUtil.
 */
package com.galtavik.happy.module.mine.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.account2.SessionManager;
import permission.PermissionCallbacks;
import dialogs.PermissionSettingsDialog;
import app.profile.edit.UserEditFragment;
import app.profile.edit.UserProfileEditFragment;
import util.ConstraintUtil;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.mine.MiBaseFragmentActivity;

import java.util.ArrayList;

public class MiUserEditActivity extends MiBaseFragmentActivity implements PermissionCallbacks {
    @Override
    public final void initViews() {
        addBackPressCallback(this::onBackPress);
        // Both branches pass an empty Bundle; only the fragment class differs.
        if (SessionManager.isAnchor()) {
            Bundle bundle = new Bundle();
            UserProfileEditFragment fragment = new UserProfileEditFragment();
            fragment.setArguments(bundle);
            showFragment(fragment);
        }
        else {
            Bundle bundle = new Bundle();
            UserEditFragment fragment = new UserEditFragment();
            fragment.setArguments(bundle);
            showFragment(fragment);
        }
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {
        // Re-running initViews shows a fresh fragment, whose type follows the current anchor
        // state.
        initViews();
    }


    public static final int DEFAULT_VALUE = 0;


    public static void launch(Activity activity) {
        // The result is requested with request code 0.
        activity.startActivityForResult(new Intent(activity, MiUserEditActivity.class), 0);
    }

    /**
     * Back on the anchor's profile edit first checks the required fields (as its toolbar back
     * does); on the user's profile edit it leaves as usual.
     */
    public final boolean onBackPress() {
        // Returns true when the anchor fragment has taken the press; false lets the default back
        // handling run.
        if (currentFragment instanceof UserProfileEditFragment) {
            ((UserProfileEditFragment) currentFragment).checkProfileCompletion();
            return true;
        }
        return false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results go to ConstraintUtil with this activity passed as its PermissionCallbacks.
        ConstraintUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, ArrayList perms) {

    }

    @Override
    public final void onPermissionsDenied(ArrayList perms) {
        // The settings dialog appears only when some denied permission is permanently denied; an
        // ordinary denial does nothing here.
        if (ConstraintUtil.somePermissionPermanentlyDenied(this, perms)) {
            PermissionSettingsDialog.show(this, perms);
        }
    }
}

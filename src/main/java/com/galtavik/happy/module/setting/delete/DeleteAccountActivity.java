/*
 * A screen that shows the account deletion flow by placing a new DeleteAccountFragment, with an
 * empty argument bundle, into the parent container of its layout when initViews runs.
 */
package com.galtavik.happy.module.setting.delete;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;

import deleteaccount.DeleteAccountFragment;

import app.databinding.BaseBinding;

public class DeleteAccountActivity extends MiVideoChatActivity<BaseBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public final void initViews() {
        Bundle params = new Bundle();
        Fragment fragment = new DeleteAccountFragment();
        fragment.setArguments(params);
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.parent, fragment, null);
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
        // commitAllowingStateLoss commits even when the activity state is already saved, where a
        // plain commit would throw; the fragment add may then not survive a state restore.
        transaction.commitAllowingStateLoss();
    }
}

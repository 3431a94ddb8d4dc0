/*
 * On any click, calls MiLoginActivity.startLoginNewTask with the clicked view's context and the
 * source string "connection_conflict".
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import com.galtavik.happy.module.login.MiLoginActivity;

public final class ConnectionConflictClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        MiLoginActivity.startLoginNewTask(v.getContext(), "connection_conflict");
    }
}

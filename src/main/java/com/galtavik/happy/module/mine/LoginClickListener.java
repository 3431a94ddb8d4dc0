/*
 * Starts the login screen from the detail fragment held by the wrapping EditOrReportClickListener,
 * passing "details" and true.
 */
package com.galtavik.happy.module.mine;

import android.view.View;

import com.galtavik.happy.module.login.MiLoginActivity;

public final class LoginClickListener implements View.OnClickListener {

    public final EditOrReportClickListener clickHandler;

    public LoginClickListener(EditOrReportClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View view) {
        EditOrReportClickListener handler = this.clickHandler;
        // The activity is looked up again on each check. A detached fragment gives null, and a
        // finishing or destroyed activity should not start another screen, so the click is dropped
        // in all three cases.
        if (handler.fragment.getActivity() == null || handler.fragment.getActivity().isFinishing() ||
                handler.fragment.getActivity().isDestroyed()) {
            return;
        }
        MiLoginActivity.startLogin(handler.fragment.getActivity(), "details", true);
    }
}

package com.galtavik.happy.module.dialog;

import android.view.View;

import app.account2.SessionManager;
import app.notify.HelpNotifier;

/**
 * The blocked-account dialog's contact link: opens the help center for this user.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        HelpNotifier.showHelp(SessionManager.getJid(), "block_dialog");
    }
}

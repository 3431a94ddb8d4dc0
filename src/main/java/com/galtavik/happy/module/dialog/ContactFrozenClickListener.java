/*
 * Handles the contact action of the frozen-account dialog. It shows a help notification for the
 * current user's jid, labelled "block_dialog" and "block", then logs the click with account
 * parameters.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.notify.HelpNotifier;

public final class ContactFrozenClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        HelpNotifier.showHelpNotification(SessionManager.getJid(), "block_dialog", "block");
        EventTracker.sendEvent("event_account_frozen_click_contact", EventTracker.createAccountParams());
    }
}

/*
 * Handles the re-edit button of IllegalNameDialogFragment by logging a re-edit event that matches
 * the fragment's requestCode and dismissing the dialog, leaving the host activity open so the text
 * can be edited again.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import app.analytics.EventTracker;

public final class IllegalNameReEditClickListener implements View.OnClickListener {
    public final IllegalNameDialogFragment fragment;

    public IllegalNameReEditClickListener(IllegalNameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only codes 2 to 5 log an event; any other code just dismisses.
        switch (fragment.requestCode) {
            case 2:
                EventTracker.trackSimpleEvent("event_rechange_name_failed_re-edit_click");
                break;
            case 3:
                EventTracker.trackSimpleEvent("event_revise_aboutme_fail_re-edit_click");
                break;
            case 4:
                EventTracker.trackSimpleEvent("event_revise_greet_fail_re-edit_click");
                break;
            case 5:
                EventTracker.trackSimpleEvent("event_revise_talent_fail_re-edit_click");
                break;
        }
        fragment.dismiss();
    }
}

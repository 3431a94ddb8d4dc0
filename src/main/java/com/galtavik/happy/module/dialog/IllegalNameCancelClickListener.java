/*
 * Handles the cancel button of IllegalNameDialogFragment by logging a cancel event picked by the
 * fragment's requestCode, then closing both the dialog and its host activity.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import app.analytics.EventTracker;

public final class IllegalNameCancelClickListener implements View.OnClickListener {
    public final IllegalNameDialogFragment fragment;

    public IllegalNameCancelClickListener(IllegalNameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requestCode is read from the fragment's arguments in onCreateView; codes other than 2 to
        // 5, including the default 0, log nothing but still dismiss and finish.
        switch (fragment.requestCode) {
            case 2:
                EventTracker.trackSimpleEvent("event_rechange_name_failed_cancel_click");
                break;
            case 3:
                EventTracker.trackSimpleEvent("event_revise_aboutme_failed_cancel_click");
                break;
            case 4:
                EventTracker.trackSimpleEvent("event_revise_greet_fail_cancel_click");
                break;
            case 5:
                EventTracker.trackSimpleEvent("event_revise_talent_fail_cancel_click");
                break;
        }
        IllegalNameDialogFragment dialogFragment = this.fragment;
        dialogFragment.dismiss();
        // getActivity() returns null once the fragment is detached, so finishing is skipped in
        // that case.
        if (dialogFragment.getActivity() != null) {
            dialogFragment.getActivity().finish();
        }
    }
}

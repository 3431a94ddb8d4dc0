/*
 * Edit button of ManagerMessageFailDialog: it closes the dialog, opens MiUserEditActivity from the
 * dialog's activity, and logs the click event.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import com.galtavik.happy.module.mine.edit.MiUserEditActivity;

import app.analytics.EventTracker;

public final class ReviewEditClickListener implements View.OnClickListener {
    public final ManagerMessageFailDialog dialog;

    public ReviewEditClickListener(ManagerMessageFailDialog dialog, String msg) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ManagerMessageFailDialog dialog = this.dialog;
        dialog.dismiss();
        // Making the button unclickable keeps a second tap from opening the editor twice.
        v.setClickable(false);
        MiUserEditActivity.launch(dialog.getActivity());
        EventTracker.trackSimpleEvent("event_review_dialog_failed_edit_click");
    }
}

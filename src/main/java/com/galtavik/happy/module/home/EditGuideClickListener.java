/*
 * Click handler for the anchor edit guide: it records a click event and then opens the user edit
 * screen from the home activity.
 */
package com.galtavik.happy.module.home;

import android.view.View;

import app.analytics.EventTracker;
import com.galtavik.happy.module.mine.edit.MiUserEditActivity;

public final class EditGuideClickListener implements View.OnClickListener {
    public final NewHomeActivity activity;

    public EditGuideClickListener(NewHomeActivity newHomeActivity) {
        this.activity = newHomeActivity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackSimpleEvent("event_anchor_guide_edit_click");
        MiUserEditActivity.launch(this.activity);
    }
}

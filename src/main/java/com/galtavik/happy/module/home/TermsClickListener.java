/*
 * Click handler for the two buttons of MatchRemindDialog, chosen by action. Action 0 stores
 * agreement, tracks it, lets a live home activity re-check its prompts and dismisses the dialog.
 * Any other action tracks the refusal and finishes the dialog's context when that context is a
 * live activity.
 */
package com.galtavik.happy.module.home;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.analytics.EventTracker;
import app.prefs.ConfigPreferences;
import com.galtavik.happy.ui.widgets.BaseDialog;
import com.galtavik.happy.utility.UIHelper;

public final class TermsClickListener implements View.OnClickListener {
    public final int action;
    public final MatchRemindDialog dialog;

    public TermsClickListener(MatchRemindDialog matchRemindDialog, int i) {
        this.action = i;
        this.dialog = matchRemindDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseDialog baseDialog = this.dialog;
                baseDialog.getClass();
                // Agreement is persisted first, so it is kept even when no live home activity
                // exists for the prompt check.
                ConfigPreferences.getInstance().putBooleanValue("agreed_to_terms_of_service", true);
                EventTracker.trackSimpleEvent("event_terms_dialog_agree_click");
                // The activity is found from the dialog's root view; only a live NewHomeActivity
                // gets the prompt check.
                Activity activityFromView = UIHelper.getActivityFromView(baseDialog.binding.getRoot());
                if (UIHelper.isActivityAlive(activityFromView) && (activityFromView instanceof NewHomeActivity)) {
                    ((NewHomeActivity) activityFromView).checkPromptsAfterTabChange();
                }
                baseDialog.dismiss();
                return;
            default:
                BaseDialog baseDialog2 = this.dialog;
                baseDialog2.getClass();
                EventTracker.trackSimpleEvent("event_terms_dialog_refuse_click");
                Context context = baseDialog2.context;
                // Refusal never dismisses the dialog itself; it only finishes a live hosting
                // activity, and otherwise does nothing.
                if (context != null && (context instanceof Activity)) {
                    Activity activity = (Activity) context;
                    if (UIHelper.isActivityAlive(activity)) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

package com.galtavik.happy.module.dialog;

import android.content.DialogInterface;
import android.view.View;

import app.analytics.EventTracker;

import com.galtavik.happy.module.upgrade.MiUpgradeDialogActivity;

/**
 * Type 0 means the target is the language dialog. Any other type means the upgrade dialog
 * activity. As a click listener its onClick has no effect.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener, View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogCancelListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (type) {
            case 0: {
                ((com.galtavik.happy.module.dialog.LanguageChooseDialogFragment) target).callback = null;
                break;
            }
            default: {
                // The activity is finished with no exit animation, and then the cancel is tracked.
                MiUpgradeDialogActivity activity = (MiUpgradeDialogActivity) target;
                activity.finish();
                activity.overridePendingTransition(0, 0);
                EventTracker.trackSimpleEvent("event_upgrade_dialog_cancel");
                break;
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }
}

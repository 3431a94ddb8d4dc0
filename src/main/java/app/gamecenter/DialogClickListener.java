/*
 * Click handler for dialog buttons whose behaviour comes from the mode given at construction, not
 * from the button index the dialog reports; target must be the type that mode expects, or the cast
 * fails.
 */
package app.gamecenter;

import android.content.DialogInterface;
import android.webkit.JsResult;

import app.analytics.EventTracker;

import app.helper.UpgradeHelper;

import com.galtavik.happy.module.upgrade.MiUpgradeDialogActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int which;
    public final Object target;

    public DialogClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.which) {
            // Mode 0 confirms the JavaScript alert so the blocked page resumes, then dismisses the
            // dialog and ignores any failure doing so.
            case 0:
                ((JsResult) target).confirm();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
                break;
            // Mode 1 only confirms.
            case 1:
                ((JsResult) target).confirm();
                break;
            default:
                //强制更新
                EventTracker.trackSimpleEvent("event_upgrade_dialog_do_upgrade_forced");
                // Any other mode treats target as the upgrade dialog activity and opens the
                // download built from its downUrl.
                MiUpgradeDialogActivity activity = (MiUpgradeDialogActivity) target;
                activity.startActivity(UpgradeHelper.buildDownloadIntent(activity.downUrl));
        }
    }
}

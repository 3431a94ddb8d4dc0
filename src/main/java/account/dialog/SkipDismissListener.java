/*
 * Closes the Facebook skip dialog and the activity's Facebook migrate dialog, then clears the
 * activity's dialogShowing flag.
 */
package account.dialog;

import android.view.View;

public final class SkipDismissListener implements View.OnClickListener {
    private final FacebookSkipClickListener parent;
    private final SkipDialog dialog;

    public SkipDismissListener(FacebookSkipClickListener parent, SkipDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    public void onClick(View ignored) {
        dialog.dismissAllowingStateLoss();

        parent.activity.facebookMigrateDialog.dismissAllowingStateLoss();
        // Cleared last, after both dialogs are dismissed.
        parent.activity.dialogShowing = false;
    }
}

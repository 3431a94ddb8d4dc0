/*
 * Closes the skip dialog and the retry dialog beneath it, then clears the activity's dialogShowing
 * flag.
 */
package account.dialog;

import android.view.View;

public final class SkipCancelClickListener implements View.OnClickListener {
    private final SkipDialog dialog;
    private final SignInSkipClickListener parent;

    public SkipCancelClickListener(SignInSkipClickListener parent, SkipDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    public void onClick(View ignored) {
        // Both dismissals allow state loss, so they do not throw if the activity has already saved
        // its state.
        dialog.dismissAllowingStateLoss();

        parent.dialog.dismissAllowingStateLoss();
        parent.activity.dialogShowing = false;
    }
}

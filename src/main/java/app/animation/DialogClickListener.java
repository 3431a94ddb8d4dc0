/*
 * Handles taps in GiftUnlockDialogFragment, where action is set when the listener is wired.
 * Actions 0 and 1 only close the dialog. Any other action runs the unlock task first, then closes
 * it.
 */
package app.animation;

import android.view.View;

import app.tasks.DispatchTask;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final GiftUnlockDialogFragment dialog;

    public DialogClickListener(GiftUnlockDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                return;
            case 1:
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                GiftUnlockDialogFragment dialogFragment = this.dialog;
                // onUnlock is read from the dialog at click time, so a task assigned after the
                // listener was built is still used. A null task just closes the dialog.
                DispatchTask task = dialogFragment.onUnlock;
                if (task != null) {
                    task.run();
                }
                dialogFragment.dismissAllowingStateLoss();
                return;
        }
    }
}

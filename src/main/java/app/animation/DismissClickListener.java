/*
 * Closes the UnlockMessageDialogFragment when its icon is clicked, which also lets the dialog's
 * onDismiss dispose pending requests.
 */
package app.animation;

import android.view.View;

/**
 * 关闭弹窗监听器。
 */
public final class DismissClickListener implements View.OnClickListener {
    public final UnlockMessageDialogFragment dialog;

    public DismissClickListener(UnlockMessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

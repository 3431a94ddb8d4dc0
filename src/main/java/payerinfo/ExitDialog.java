/*
 * Builds the AlertDialog once in the constructor; show and dismiss pass straight to it.
 */
package payerinfo;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.topu.livechat.R;

/**
 * Asks before leaving a payer-info form the payment needs: leaving goes to clickListener,
 * staying only closes the dialog.
 */
public final class ExitDialog {
    /**
     * Read only when the button is pressed, so it may be set after construction; when it is null,
     * leaving just closes the dialog.
     */
    public android.view.View.OnClickListener clickListener;
    private final AlertDialog dialog;

    public ExitDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.payer_information)
                .setPositiveButton(android.R.string.ok, (DialogInterface d, int which) -> d.dismiss())
                .setNegativeButton(android.R.string.cancel, (DialogInterface d, int which) -> {
                    // The cancel-labelled button is the leaving one; OK means staying.
                    if (clickListener != null) {
                        // No view is passed, so the listener gets null.
                        clickListener.onClick(null);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

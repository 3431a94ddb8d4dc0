/*
 * A click listener that dismisses the held dialog if it is showing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galtavik.happy.ui.widgets.BottomOptionsDialog;

import app.lifecycle2.DialogHolder;

public final class DismissDialogListener implements View.OnClickListener {
    public DialogHolder dialogHolder;

    @Override
    public void onClick(View view) {
        // dialogHolder must be set and must be a BottomOptionsDialog, or this line throws. A null
        // or hidden dialog turns the click into a no-op.
        AlertDialog dialog = ((BottomOptionsDialog) dialogHolder).dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

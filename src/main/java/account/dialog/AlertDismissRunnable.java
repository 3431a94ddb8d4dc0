/*
 * Click listener that dismisses the given AlertDialog first and only then runs the supplied
 * action, so the action runs after the dialog is closed.
 */
package account.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;


public final class AlertDismissRunnable implements View.OnClickListener {
  public final AlertDialog dialog;
  public final Runnable action;

  public AlertDismissRunnable(AlertDialog dialog, Runnable action) {
    this.dialog = dialog;
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    action.run();
  }
}

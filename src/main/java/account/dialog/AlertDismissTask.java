/*
 * On click, closes the given AlertDialog and then runs the stored action, in that order, on the
 * same thread.
 */
package account.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlertDismissTask implements View.OnClickListener {
  public final AlertDialog dialog;
  public final Runnable action;

  public AlertDismissTask(AlertDialog dialog, Runnable action) {
    this.dialog = dialog;
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    action.run();
  }
}

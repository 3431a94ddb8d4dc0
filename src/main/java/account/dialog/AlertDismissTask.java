package account.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import config.ConfigAction;

public final class AlertDismissTask implements View.OnClickListener {
  public final AlertDialog dialog;
  public final ConfigAction action;

  public AlertDismissTask(AlertDialog dialog, ConfigAction action) {
    this.dialog = dialog;
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    // Dismisses first, then runs the action.
    dialog.dismiss();
    action.run();
  }
}

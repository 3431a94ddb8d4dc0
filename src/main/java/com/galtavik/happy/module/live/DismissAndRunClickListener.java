/*
 * Click listener that closes its dialog and then runs a LiveCallActionTask, both fixed at
 * construction.
 */
package com.galtavik.happy.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galtavik.happy.module.live.fragment.LiveCallActionTask;

public final class DismissAndRunClickListener implements View.OnClickListener {

  public final AlertDialog dialog;
  public final LiveCallActionTask action;

  public DismissAndRunClickListener(AlertDialog dialog, LiveCallActionTask action) {
    this.dialog = dialog;
    this.action = action;
  }

  @Override
  public void onClick(View v) {
    // The dialog is dismissed first, so it is already closing even if run() then throws.
    dialog.dismiss();
    action.run();
  }

}

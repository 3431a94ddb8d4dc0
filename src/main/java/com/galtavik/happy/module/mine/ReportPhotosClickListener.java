/*
 * Opens the report dialog for the contact the video activity was launched with, tagged as coming
 * from the photo details view.
 */
package com.galtavik.happy.module.mine;

import android.content.Intent;
import android.view.View;

import com.galtavik.happy.module.dialog.ReportDialogFragment;

public final class ReportPhotosClickListener implements View.OnClickListener {

  public final MiVideoActivity activity;

  public ReportPhotosClickListener(MiVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The jid is read from the launch intent at click time, and a missing extra gives null.
    Intent intent = activity.getIntent();
    String targetJid = intent.getStringExtra("EXTRA_CONTACT");
    ReportDialogFragment.newInstance(targetJid, "detail_view_photos")
      .show(activity.getSupportFragmentManager(), "ReportFragment");
  }
}

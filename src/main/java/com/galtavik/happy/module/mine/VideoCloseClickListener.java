/*
 * Closes the video activity when the view is tapped.
 */
package com.galtavik.happy.module.mine;

import android.view.View;

public final class VideoCloseClickListener implements View.OnClickListener {

  public final MiVideoActivity activity;

  public VideoCloseClickListener(MiVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}

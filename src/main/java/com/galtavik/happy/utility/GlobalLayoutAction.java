/*
 * Runs an action on global layout passes of a view's tree. It runs on every pass, or, when oneShot
 * is set, only on the first pass, after which it unregisters itself.
 */
package com.galtavik.happy.utility;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
  public final boolean oneShot;
  public final View view;
  public final Runnable action;

  public GlobalLayoutAction(View view, boolean oneShot,
      Runnable action) {
    super();
    this.oneShot = oneShot;
    this.view = view;
    this.action = action;
  }

  @Override
  public final void onGlobalLayout() {
    if (oneShot) {
      // The listener is removed before the action runs, so an action that triggers another layout
      // does not call this listener again.
      view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
    if (action != null) {
      action.run();
    }
  }
}

/*
 * Runs an action once, just before the view tree's next draw, then returns consumeDraw to the
 * framework. Because the listener unregisters itself first, later draws never run the action
 * again.
 */
package com.galtavik.happy.utility;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final View view;
  public final Runnable action;
  public final boolean consumeDraw;

  public PreDrawListener(View view,
      boolean consumeDraw, Runnable action) {
    super();
    this.view = view;
    this.action = action;
    this.consumeDraw = consumeDraw;
  }

  @Override
  public final boolean onPreDraw() {
    view.getViewTreeObserver().removeOnPreDrawListener(PreDrawListener.this);
    Runnable runnable = action;
    if (runnable != null) {
      runnable.run();
    }

    // Under the ViewTreeObserver contract, true lets the current drawing pass proceed and false
    // cancels it.
    return consumeDraw;
  }
}

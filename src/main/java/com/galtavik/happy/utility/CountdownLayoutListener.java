/*
 * Runs an action on each global layout pass and unregisters itself on the pass where a shared
 * counter reaches targetCount. If the counter starts at zero, the action runs exactly targetCount
 * times.
 */
package com.galtavik.happy.utility;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final AtomicInteger counter;
  public final int targetCount;
  public final View view;
  public final Runnable action;

  public CountdownLayoutListener(AtomicInteger counter,
      int targetCount, View view, Runnable action) {
    super();
    this.counter = counter;
    this.targetCount = targetCount;
    this.view = view;
    this.action = action;
  }

  @Override
  public final void onGlobalLayout() {
    // The counter may be shared with other code. Removal happens only on the call that makes it
    // equal to targetCount, and the action still runs on that final pass.
    if (counter.addAndGet(1) == targetCount) {
      view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
    if (action != null) {
      action.run();
    }
  }
}

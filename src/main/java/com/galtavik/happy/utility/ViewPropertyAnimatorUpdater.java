/*
 * Applies each animation frame to one view property chosen by mode: 0 scales both axes equally, 1
 * sets vertical translation, and 2 sets alpha. Any other mode ignores the value and only
 * invalidates the view so that it redraws.
 */
package com.galtavik.happy.utility;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewPropertyAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;
  public final View view;

  public ViewPropertyAnimatorUpdater(int mode, View view) {
    this.mode = mode;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    switch (mode) {
      // Modes 0 to 2 need an animator that emits Float values; otherwise the cast throws
      // ClassCastException.
      case 0:
        float scaleBy = (float) animation.getAnimatedValue();
        View view = this.view;
        view.setScaleX(scaleBy);
        view.setScaleY(scaleBy);
        break;
      case 1:
        float transY = (float) animation.getAnimatedValue();
        this.view.setTranslationY(transY);
        break;
      case 2:
        float alpha = (float) animation.getAnimatedValue();
        this.view.setAlpha(alpha);
        break;
      default:
        this.view.invalidate();
        break;
    }
  }
}

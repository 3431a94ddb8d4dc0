/*
 * Copies each frame's Float value onto an ImageView property chosen by mode: 0 sets rotation in
 * degrees, 1 sets horizontal translation, and any other mode sets alpha. After each update the
 * view is invalidated.
 */
package com.galtavik.happy.utility;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class ImageViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;
  public final ImageView imageView;

  public ImageViewAnimatorUpdater(ImageView imageView, int mode) {
    this.mode = mode;
    this.imageView = imageView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animator must emit Float values; an animator built with ofInt would make these casts
    // throw ClassCastException.
    switch (mode) {
      case 0: {
        float value = (float) animation.getAnimatedValue();
        ImageView imageView = this.imageView;
        imageView.setRotation(value);
        imageView.invalidate();
        break;
      }
      case 1: {
        float value = (float) animation.getAnimatedValue();
        ImageView imageView = this.imageView;
        imageView.setTranslationX(value);
        imageView.invalidate();
        break;
      }
      default:
        float value = (float) animation.getAnimatedValue();
        ImageView imageView = this.imageView;
        imageView.setAlpha((float) value);
        imageView.invalidate();
    }
  }
}

/*
 * Adjusts a view's visibility or layer type at the start and end of an animation, with mode
 * choosing the behaviour. Mode 0 and any mode other than 1 show the view at start when keepVisible
 * is set and hide it at end when it is not; mode 0 uses GONE and the others use INVISIBLE. Mode 1
 * instead adds a hardware layer for the animation and resets the transition alpha at the end. The
 * one-argument constructor selects mode 1.
 */
package com.galtavik.happy.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;


import androidx.core.view.ViewCompat;

public final class ViewFadeAnimatorListener extends AnimatorListenerAdapter {
  public final int mode;
  /**
   * This field is not final because mode 1 sets it in onAnimationStart.
   */
  public boolean keepVisible;
  public final View view;

  public ViewFadeAnimatorListener(int mode, View view, boolean keepVisible) {
    this.mode = mode;
    this.keepVisible = keepVisible;
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (mode) {
      case 0:
        super.onAnimationEnd(animator);
        if (!keepVisible) {
          view.setVisibility(View.GONE);
        }
        break;
      case 1:
        // The transition alpha is reset to fully opaque. The layer is removed only when
        // keepVisible is set, which onAnimationStart does when it added the layer.
        view.setTransitionAlpha((float) 1);
        if (keepVisible) {
          view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        break;
      default:
        if (!keepVisible) {
          view.setVisibility(View.INVISIBLE);
        }
        break;
    }
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    View animatedView = view;

    switch (mode) {
      case 0:
        super.onAnimationStart(animator);
        if (keepVisible) {
          view.setVisibility(View.VISIBLE);
        }
        break;
      case 1:
        // Mode 1 reuses keepVisible to remember that a hardware layer was turned on here.
        if (ViewCompat.hasOverlappingRendering(animatedView) && animatedView.getLayerType() == View.LAYER_TYPE_NONE) {
          keepVisible = true;
          animatedView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        break;
      default:
        if (keepVisible) {
          view.setVisibility(View.VISIBLE);
        }
        break;
    }
  }

  public ViewFadeAnimatorListener(View view) {
    mode = 1;
    keepVisible = false;
    this.view = view;
  }
}

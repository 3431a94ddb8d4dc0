/*
 * Changes views of a live chat binding when an animation starts and ends, with the mode passed to
 * the constructor choosing one of two fixed behaviours. Mode 0 shows the next-action view at the
 * start and hides the top bar's action button and label at the end. Any other mode hides the panel
 * at the end and starts the ripple background.
 */
package com.galtavik.happy.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.databinding.LiveChatBinding;

public final class BindingAnimatorListener extends AnimatorListenerAdapter {
  public final int mode;
  public final LiveChatBinding holder;

  public BindingAnimatorListener(LiveChatBinding holder, int mode) {
    super();
    this.mode = mode;
    this.holder = holder;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    switch (mode) {
      case 0: {
        super.onAnimationEnd(animation);
        LiveChatBinding holder = this.holder;
        holder.topBar.actionButton.setVisibility(View.INVISIBLE);
        holder.topBar.actionLabel.setVisibility(View.INVISIBLE);
        // The button is enabled again while it is still invisible, so any later code that only
        // makes it visible gets a button that responds.
        holder.topBar.actionButton.setEnabled(true);
        break;
      }
      default: {
        super.onAnimationEnd(animation);
        LiveChatBinding holder = this.holder;
        holder.topBar.panelView.setVisibility(View.GONE);
        holder.rippleBackground.startRippleAnimation();
        break;
      }
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    switch (mode) {
      case 0: {
        super.onAnimationStart(animation);
        holder.topBar.nextActionView.setVisibility(View.VISIBLE);
        break;
      }
      default:
        super.onAnimationStart(animation);
    }
  }
}

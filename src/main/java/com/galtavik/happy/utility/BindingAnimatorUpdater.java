/*
 * Applies each animation frame's value to views in the chat info section of a live chat binding,
 * with the constructor's mode choosing the property. Mode 0 scales the floating view and scrolls
 * the scroll view, mode 1 sets the floating view's Y position, and any other mode sets the
 * reaction image's alpha.
 */
package com.galtavik.happy.utility;

import android.animation.ValueAnimator;
import android.view.View;

import app.databinding.LiveChatBinding;

public final class BindingAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;
  public final LiveChatBinding holder;

  public BindingAnimatorUpdater(LiveChatBinding holder, int mode) {
    super();
    this.mode = mode;
    this.holder = holder;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    switch (mode) {
      case 0: {
        LiveChatBinding holder = this.holder;
        // The view is made visible on the first frame so the scale-up can be seen; the check
        // avoids setting visibility again on every frame.
        if (holder.chatInfo.floatingView.getVisibility() != View.VISIBLE) {
          holder.chatInfo.floatingView.setVisibility(View.VISIBLE);
        }
        // The animator must emit Float values, as ValueAnimator.ofFloat does; any other value type
        // makes this cast throw ClassCastException.
        float scaleBy = (float) animation.getAnimatedValue();
        holder.chatInfo.floatingView.setScaleX(scaleBy);
        holder.chatInfo.floatingView.setScaleY(scaleBy);
        // Each frame scrolls 10 pixels towards the top, so the total scroll depends on how many
        // frames the animation runs.
        holder.chatInfo.scrollView.scrollBy(0, -10);
        break;
      }
      case 1: {
        float transY = (float) animation.getAnimatedValue();
        holder.chatInfo.floatingView.setY(transY);
        break;
      }
      default: {
        float alpha = (float) animation.getAnimatedValue();
        holder.chatInfo.reactionImage.setAlpha(alpha);
      }
    }
  }
}

/*
 * Steps through a list of bitmaps each time an animation repeats, showing the next one in the
 * chat's reaction image and wrapping back to the first after the last.
 */
package com.galtavik.happy.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.List;

import app.databinding.LiveChatBinding;

public final class FrameAnimatorListener extends AnimatorListenerAdapter {
  public final LiveChatBinding holder;
  public final List frames;
  /**
   * A one-element array used as a mutable counter, so the frame position outlives this listener
   * and can be shared with the code that created it.
   */
  public final int[] frameIndex;

  public FrameAnimatorListener(LiveChatBinding holder,
      List frames, int[] frameIndex) {
    super();
    this.holder = holder;
    this.frames = frames;
    this.frameIndex = frameIndex;
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    ImageView imgReaction = holder.chatInfo.reactionImage;
    int[] frameIndexArr = frameIndex;
    // The post-increment shows the frame at the old index, and the modulo keeps any count in
    // range: index 7 with 3 frames shows frame 1. An empty list makes the modulo throw
    // ArithmeticException.
    int index = frameIndexArr[0]++;
    List list = frames;
    Bitmap bmp = (Bitmap) list.get(index % list.size());
    imgReaction.setImageBitmap((Bitmap) bmp);
  }
}

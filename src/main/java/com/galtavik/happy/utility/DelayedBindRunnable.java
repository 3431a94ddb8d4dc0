/*
 * When run, repositions the live chat layout for the stored position value. It first gets a guide
 * offset from ViewAnimations, then passes the root and gift guide views to a slide animation. Next
 * it translates the top section by that offset, and finally it animates the panels using the
 * animated flag.
 */
package com.galtavik.happy.utility;

import android.widget.TextView;

import app.databinding.LiveChatBinding;

public final class DelayedBindRunnable implements Runnable {
  public final LiveChatBinding holder;
  public final int position;
  public final boolean animated;

  public DelayedBindRunnable(LiveChatBinding holder, int position,
      boolean animated) {
    super();
    this.holder = holder;
    this.position = position;
    this.animated = animated;
  }

  @Override
  public final void run() {
    int size = position;
    LiveChatBinding holder = this.holder;
    int guideY = ViewAnimations.computeGuideY(holder, size);
    TextView tvGiftGuide = ViewAnimations.getGiftGuideView(holder, false);
    ViewAnimations.animateViewsSlide(false, holder.llRoot, tvGiftGuide);
    ViewAnimations.translateViews(guideY, holder.llTop);
    ViewAnimations.animatePanels(holder, animated);
  }
}

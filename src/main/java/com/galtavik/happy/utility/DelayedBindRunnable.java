package com.galtavik.happy.utility;

import android.widget.TextView;

import app.databinding.LiveChatBinding;

/**
 * Posted work that slides the chat views and moves the panels for the given position.
 */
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
    // Computed before any view is slid or translated, from the binding as it stands when this
    // runs.
    int guideY = ChatTouchListener.computeGuideY(holder, size);
    TextView tvGiftGuide = ChatTouchListener.getGiftGuideView(holder, false);
    ChatTouchListener.animateViewsSlide(false, holder.llRoot, tvGiftGuide);
    ChatTouchListener.translateViews(guideY, holder.llTop);
    ChatTouchListener.animatePanels(holder, animated);
  }
}

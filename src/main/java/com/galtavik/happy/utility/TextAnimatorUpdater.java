/*
 * Copies each animation frame's value onto a TextView, with mode deciding how the value is read.
 * Mode 0 shows a Float cut to a whole number as text, mode 1 uses a Float as the text size in sp,
 * and any other mode uses an Integer as the text colour.
 */
package com.galtavik.happy.utility;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final TextView textView;
  public final int mode;

  public TextAnimatorUpdater(TextView textView, int mode) {
    this.mode = mode;
    this.textView = textView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    switch (mode) {
      case 0:
        float value = (float) animation.getAnimatedValue();
        // Casting to long drops the fraction, so 12.9 shows as "12".
        String text = String.valueOf((long) value);
        textView.setText(text);
        break;
      case 1:
        float size = (Float) animation.getAnimatedValue();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        break;
      default:
        int color = (Integer) animation.getAnimatedValue();
        textView.setTextColor(color);
        break;
    }
  }
}

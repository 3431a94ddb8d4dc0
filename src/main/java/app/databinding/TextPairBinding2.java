package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

public abstract class TextPairBinding2 extends m_2 {
  
  public final ImageView icon;
  public final TextView titleText;
  public final TextView subtitleText;
  
  /**
   * Root comes first and the component last, unlike most siblings; both still reach super as
   * (root, 0, component).
   */
  public TextPairBinding2(View root, ImageView icon, TextView titleText, TextView subtitleText, d_2 bindingComponent) {
    super(root, 0, bindingComponent);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

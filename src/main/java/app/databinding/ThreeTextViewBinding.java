package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds three text views that are assigned once in the constructor; subclasses supply the concrete
 * views and binding component.
 */
public abstract class ThreeTextViewBinding extends m_2 {
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView footerText;

   public ThreeTextViewBinding(d_2 bindingComponent, View view, TextView titleText, TextView subtitleText, TextView footerText) {
      super(view, 0, bindingComponent);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }
}

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Pairs a LinearLayout container with a TextView; both are final and set only by the constructor.
 */
public abstract class LinearTextBinding extends m_2 {
   public final LinearLayout container;
   public final TextView textView;

   public LinearTextBinding(d_2 bindingComponent, View view, LinearLayout container, TextView textView) {
      super(view, 0, bindingComponent);
      this.container = container;
      this.textView = textView;
   }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds one TextView, assigned once at construction.
 */
public abstract class SingleTextBinding6 extends m_2 {
   public final TextView textView;

   public SingleTextBinding6(d_2 bindingComponent, View view, TextView textView) {
      super(view, 0, bindingComponent);
      this.textView = textView;
   }
}

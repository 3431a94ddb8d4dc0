package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds a single TextView, assigned once; subclasses pass the concrete view.
 */
public abstract class TextBinding extends m_2 {
   public final TextView textView;

   public TextBinding(d_2 bindingComponent, View view, TextView textView) {
      super(view, 0, bindingComponent);
      this.textView = textView;
   }
}

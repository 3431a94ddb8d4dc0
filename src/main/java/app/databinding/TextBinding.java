/*
 * Abstract binding that stores one text view for subclasses; the base class is told it tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
   public final TextView textView;

   public TextBinding(DataBindingComponent bindingComponent, View view, TextView textView) {
      super(bindingComponent, view, 0);
      this.textView = textView;
   }
}

/*
 * Abstract binding that keeps one text view for subclasses and registers no observable fields with
 * the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding6 extends ViewDataBinding {
   public final TextView textView;

   public SingleTextBinding6(DataBindingComponent bindingComponent, View view, TextView textView) {
      super(bindingComponent, view, 0);
      this.textView = textView;
   }
}

/*
 * Abstract binding that holds a linear container and one text view for subclasses. It registers no
 * observable fields and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
   public final LinearLayout container;
   public final TextView textView;

   public LinearTextBinding(DataBindingComponent bindingComponent, View view, LinearLayout container, TextView textView) {
      super(bindingComponent, view, 0);
      this.container = container;
      this.textView = textView;
   }
}

/*
 * Abstract binding that holds title, subtitle and footer text views for subclasses. No observable
 * fields are registered, and any binding is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextViewBinding extends ViewDataBinding {
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView footerText;

   public ThreeTextViewBinding(DataBindingComponent bindingComponent, View view, TextView titleText, TextView subtitleText, TextView footerText) {
      super(bindingComponent, view, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }
}

/*
 * Abstract binding that only keeps a button, an icon, a title and a description view for
 * subclasses. The binding component comes last in this constructor but is passed first to the base
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTextBinding extends ViewDataBinding {
   public final Button actionButton;
   public final ImageView iconImage;
   public final TextView titleText;
   public final TextView descriptionText;

   public ButtonImageTextBinding(View view, Button actionButton, ImageView iconImage, TextView titleText, TextView descriptionText, DataBindingComponent bindingComponent) {
      // No observable fields are tracked, hence the count of 0.
      super(bindingComponent, view, 0);
      this.actionButton = actionButton;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
   }
}

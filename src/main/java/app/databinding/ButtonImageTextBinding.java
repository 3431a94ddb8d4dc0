package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds a button, an icon and two texts. Unlike most sibling bindings, the constructor takes the
 * view first and the binding component last.
 */
public abstract class ButtonImageTextBinding extends m_2 {
   public final Button actionButton;
   public final ImageView iconImage;
   public final TextView titleText;
   public final TextView descriptionText;

   public ButtonImageTextBinding(View view, Button actionButton, ImageView iconImage, TextView titleText, TextView descriptionText, d_2 bindingComponent) {
      super(view, 0, bindingComponent);
      this.actionButton = actionButton;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
   }
}

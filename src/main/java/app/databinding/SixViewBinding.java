/*
 * Abstract binding for a row made of an icon, a divider, the item container, a check-mark image, a
 * radio button and a label. It only stores these views for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SixViewBinding extends ViewDataBinding {
   public final ImageView iconImage;
   public final View divider;
   public final LinearLayout itemContainer;
   public final ImageView checkMarkImage;
   public final RadioButton selectRadio;
   public final TextView labelText;

   public SixViewBinding(DataBindingComponent bindingComponent, View view, ImageView iconImage, View divider, LinearLayout itemContainer, ImageView checkMarkImage, RadioButton selectRadio, TextView labelText) {
      // Zero observable fields are registered; the views are only stored.
      super(bindingComponent, view, 0);
      this.iconImage = iconImage;
      this.divider = divider;
      this.itemContainer = itemContainer;
      this.checkMarkImage = checkMarkImage;
      this.selectRadio = selectRadio;
      this.labelText = labelText;
   }
}

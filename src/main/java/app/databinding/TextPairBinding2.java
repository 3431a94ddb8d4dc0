/*
 * Abstract binding holding an icon and two texts, with no variables or observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
  
  public final ImageView icon;
  public final TextView titleText;
  public final TextView subtitleText;
  
  public TextPairBinding2(View root, ImageView icon, TextView titleText, TextView subtitleText, DataBindingComponent bindingComponent) {
    // The component is the last parameter here, but it is forwarded first to ViewDataBinding, with
    // 0 observable fields.
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

/*
 * Abstract binding for a row holding an icon, a badge image, a LinearLayout container and a title
 * text, with no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  
  public final ImageView icon;
  public final ImageView badge;
  public final LinearLayout container;
  public final TextView title;
  
  public IconRowBinding(DataBindingComponent bindingComponent, View root, ImageView icon, ImageView badge, LinearLayout container, TextView title) {
    // Passes 0 observable fields; the four views are stored as given.
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.badge = badge;
    this.container = container;
    this.title = title;
  }
}

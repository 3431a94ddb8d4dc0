/*
 * Holds the background, icon, divider and label views of a status item for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBinding 
  extends ViewDataBinding {

  public final View background;
  public final ImageView icon;
  public final View divider;
  public final TextView label;

  public StatusItemBinding(DataBindingComponent bindingComponent, View root, View background, ImageView icon, View divider, TextView label) {
    // Passes 0 because this binding observes no fields; the four views arrive by argument.
    super(bindingComponent, root, 0);
    this.background = background;
    this.icon = icon;
    this.divider = divider;
    this.label = label;
  }
}

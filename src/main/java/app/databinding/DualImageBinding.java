/*
 * Holds the left and right image views of a two-image layout for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding 
  extends ViewDataBinding {

  public final ImageView iconLeft;
  public final ImageView iconRight;

  public DualImageBinding(DataBindingComponent bindingComponent, View root, ImageView iconLeft, ImageView iconRight) {
    // Passes 0 because this binding observes no fields.
    super(bindingComponent, root, 0);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
  }
}

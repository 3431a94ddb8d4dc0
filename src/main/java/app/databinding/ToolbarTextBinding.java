/*
 * Holds a toolbar and four text views of a header layout for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.Toolbar;

public abstract class ToolbarTextBinding 
  extends ViewDataBinding {

  public final Toolbar toolbar;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView rightText;
  public final TextView actionText;

  /**
   * The parameter order here puts the root first and the binding component sixth, unlike the other
   * bindings, so callers must follow it.
   */
  public ToolbarTextBinding(View root, TextView titleText, TextView subtitleText, TextView rightText, TextView actionText, DataBindingComponent bindingComponent, Toolbar toolbar) {
    // Passes 0 because no observable fields are registered.
    super(bindingComponent, root, 0);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rightText = rightText;
    this.actionText = actionText;
  }
}

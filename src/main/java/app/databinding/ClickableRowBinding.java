/*
 * Abstract binding for a row in a ConstraintLayout container, with title, subtitle, value and
 * action texts between a divider view and a bottom line. A click listener slot is held in
 * mHandler, and setHandler is left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableRowBinding extends ViewDataBinding {
  
  public final View divider;
  public final ConstraintLayout container;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final TextView actionText;
  public final View bottomLine;
  /**
   * Starts null, and nothing in this class assigns it.
   */
  public View.OnClickListener mHandler;
  
  public ClickableRowBinding(DataBindingComponent bindingComponent, View root, View divider, ConstraintLayout container, TextView titleText, TextView subtitleText, TextView valueText, TextView actionText, View bottomLine) {
    // Passes 0 observable fields; the listener is a plain variable, not an observable.
    super(bindingComponent, root, 0);
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionText = actionText;
    this.bottomLine = bottomLine;
  }
  
  public abstract void setHandler(View.OnClickListener handler);
}

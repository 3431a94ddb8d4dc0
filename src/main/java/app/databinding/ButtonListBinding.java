package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the divider, action button and list views of the layout. The divider is typed as a plain
 * View.
 */
public abstract class ButtonListBinding 
  extends ViewDataBinding {

  public final View divider;
  public final Button actionButton;
  public final RecyclerView recyclerView;

  public ButtonListBinding(DataBindingComponent bindingComponent, View root, View divider, Button actionButton, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.divider = divider;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }
}

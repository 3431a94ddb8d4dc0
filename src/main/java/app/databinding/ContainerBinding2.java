package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one container view group; the super constructor gets 0 as its second argument.
 */
public abstract class ContainerBinding2 extends ViewDataBinding {
  
  public final ViewGroup container;
  
  public ContainerBinding2(DataBindingComponent bindingComponent, View root, ViewGroup container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }
}

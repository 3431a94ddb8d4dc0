package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds one container view group; the super constructor gets 0 as its second argument.
 */
public abstract class ContainerBinding2 extends m_2 {
  
  public final ViewGroup container;
  
  public ContainerBinding2(d_2 bindingComponent, View root, ViewGroup container) {
    super(root, 0, bindingComponent);
    this.container = container;
  }
}

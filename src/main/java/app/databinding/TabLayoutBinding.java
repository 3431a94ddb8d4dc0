/*
 * Exposes the single Material TabLayout of one layout as a public field, with no binding variables
 * and no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  public TabLayoutBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull TabLayout tabs) {
    super(_bindingComponent, _root, 0);
    this.tabs = tabs;
  }
}

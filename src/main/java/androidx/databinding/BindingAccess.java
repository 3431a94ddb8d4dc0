package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Opens ViewDataBinding's protected mapBindings, setRootTag and setContainedBinding to the app's mapper, whose cases
 * build the bindings in place instead of in the binding constructors.
 */
public final class BindingAccess {
  private BindingAccess() {}

  public static Object[] mapBindings(View root, int count, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(null, root, count, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View root) {
    binding.setRootTag(root);
  }

  public static void setContainedBinding(ViewDataBinding containing, ViewDataBinding included) {
    containing.setContainedBinding(included);
  }
}

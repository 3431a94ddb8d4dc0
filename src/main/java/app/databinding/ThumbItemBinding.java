/*
 * Binds a small layout holding a thumbnail image under a ConstraintLayout root. It maps the single
 * id with mapBindings, tags the root and schedules a first pass; with no variables or observed
 * fields, executeBindings only clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class ThumbItemBinding
  extends BaseBinding {
  /**
   * The thumbnail id takes slot 1; slot 0 is the root, so the array has two entries.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Replaced with 1 by the constructor's invalidateAll, and cleared by the first executeBindings.
   */
  public long dirtyFlags = -1;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_thumb, 1);
  }

  public ThumbItemBinding(View root) {
    this(root, bindingViews(root));
  }

  private ThumbItemBinding(View root, Object[] bindings) {
    // The views are mapped before this call, since they are needed as the constructor's argument.
    super(root, 0, null);
    ImageView thumbView = (ImageView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private static Object[] bindingViews(View root) {
    // 2 is the root plus the one mapped id.
    return ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id without storing the value.
    return true;
  }
}

/*
 * Concrete binding for a dialog layout with a FrameLayout root: the constructor maps five slots,
 * hands the title, close image, recycler and action text to RecyclerFooterBinding and schedules a
 * first pass. There are no variables or observables, so the dirty flag only records whether a pass
 * is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

public final class DialogListBinding3 extends RecyclerFooterBinding {
  
  /**
   * Slots 1 to 4 come from these ids; slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();  
  static {
    viewIdMap.put(R.id.dialog_title, 1);
    viewIdMap.put(R.id.recycler_view, 2);
    viewIdMap.put(R.id.tv_action, 3);
    viewIdMap.put(R.id.iv_close, 4);
  }  
  /**
   * -1 keeps hasPendingBindings true from creation until the first executeBindings clears it.
   */
  public long dirtyFlags = -1;
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
    // Returning false means no observable change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id but keeps nothing.
    return true;
  }


  public DialogListBinding3(View root) {
    // Five slots: the root plus four ids.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
  }

  // the view bindings are mapped once and handed on to the super constructor
  private DialogListBinding3(View root, Object[] bindings) {
    // Passed in the super constructor's order: dialog_title 1, iv_close 4, recycler_view 2,
    // tv_action 3.
    super(null, root, (TextView) bindings[1], (ImageView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first pass.
    invalidateAll();
  }
}

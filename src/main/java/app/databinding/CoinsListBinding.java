/*
 * Concrete binding for a panel layout with a LinearLayout root: the constructor maps the view tree
 * once into five slots, hands four of them to RecyclerPanelBinding and schedules a first pass. No
 * variables or observables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

public final class CoinsListBinding extends RecyclerPanelBinding {
  
  /**
   * Maps view ids to binding slots 1 to 4; slot 0 is always the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();  
  static {
    viewIdMap.put(R.id.v_touch, 1);
    viewIdMap.put(R.id.ll_container, 2);
    viewIdMap.put(R.id.recycle_view, 3);
    viewIdMap.put(R.id.tv_coins, 4);
  }  
  /**
   * At -1 every bit is set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll sets it to 1.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, yet stores nothing, because the layout binds no variables.
    return true;
  }


  public CoinsListBinding(View root) {
    // The 5 is the slot count: the root plus the four mapped ids.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
  }

  // the view bindings are mapped once and handed on to the super constructor
  private CoinsListBinding(View root, Object[] bindings) {
    // Slots go in the super constructor's order: ll_container 2, recycle_view 3, tv_coins 4,
    // v_touch 1. A layout whose view types differ throws ClassCastException here.
    super(null, root, (LinearLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (View) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so a first executeBindings follows construction.
    invalidateAll();
  }
}

/*
 * Concrete binding for a layout with three texts, forwarded to ThreeTextBinding5 in the order
 * received. It binds no variables or observables. The dirty flag only records whether
 * invalidateAll has asked for a pass that has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class RetryBinding extends ThreeTextBinding5 {
  
  public static final SparseIntArray viewIdMap = new SparseIntArray();  
  static {
    viewIdMap.put(R.id.tv_desc, 1);
    viewIdMap.put(R.id.view_retry, 2);
    viewIdMap.put(R.id.view_skip, 3);
  }  
  /**
   * Starts at 0; the constructor does not call invalidateAll, so nothing is pending at first.
   */
  public long dirtyFlags;
  
  @Override
  public void executeBindings() {
    // The whole pass is clearing the flag under the lock, since no view depends on data.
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
    // Sets the flag to 1, then asks the framework to schedule executeBindings.
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as set, although the value is discarded.
    return true;
  }


  public RetryBinding(DataBindingComponent bindingComponent, View root, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    // No mapping or first invalidation happens here.
    super(bindingComponent, root, primaryText, secondaryText, tertiaryText);
  }
}

/*
 * Concrete binding for a row with top and bottom dividers, a LinearLayout container, a left text
 * and a count text, forwarded to DividerItemBinding in the order received. It binds no variables
 * or observables. The dirty flag only marks a pass requested by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class SettingsRowBinding2 extends DividerItemBinding {
  
  public static final SparseIntArray viewIdMap = new SparseIntArray();  
  static {
    viewIdMap.put(R.id.topDivider, 1);
    viewIdMap.put(R.id.iv_icon, 2);
    viewIdMap.put(R.id.tv_left, 3);
    viewIdMap.put(R.id.un_read_count, 4);
    viewIdMap.put(R.id.iv_right, 5);
    viewIdMap.put(R.id.bottomDivider, 6);
  }  
  /**
   * Starts at 0; the constructor never invalidates, so hasPendingBindings is false until
   * invalidateAll runs.
   */
  public long dirtyFlags;
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a pass does, because no view here depends on a variable.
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
    // Sets the flag to 1 before scheduling, so a hasPendingBindings call in between reports true.
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
    // No observables are registered, so nothing here reacts to changes.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and keeps nothing.
    return true;
  }


  public SettingsRowBinding2(DataBindingComponent bindingComponent, View root, View bottomDivider, LinearLayout llContainer, View topDivider, TextView tvLeft, TextView unReadCount) {
    // Takes already-found views; no tree mapping happens.
    super(bindingComponent, root, bottomDivider, llContainer, topDivider, tvLeft, unReadCount);
  }
}

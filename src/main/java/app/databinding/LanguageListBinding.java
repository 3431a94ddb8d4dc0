/*
 * Concrete binding for a list layout with a close image and a ListView, forwarded straight to
 * ListImageBinding. It has no variables or observables; the dirty flag only records whether
 * invalidateAll has asked for a pass that has not run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class LanguageListBinding extends ListImageBinding {
  
  public static final SparseIntArray viewIdMap = new SparseIntArray();  
  static {
    viewIdMap.put(R.id.ll_language_list, 1);
    viewIdMap.put(R.id.iv_close, 2);
  }  
  /**
   * Starts at 0, and the constructor does not invalidate, so hasPendingBindings is false until
   * invalidateAll runs.
   */
  public long dirtyFlags;
  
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
    // No observables, so nothing here reacts to field changes.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }


  public LanguageListBinding(DataBindingComponent bindingComponent, View root, ImageView close, ListView listView) {
    // Takes already-found views, with no mapping and no first invalidation.
    super(bindingComponent, root, close, listView);
  }
}

/*
 * Concrete binding for a user item layout: a content text, a rounded icon, an icon background text
 * and a ConstraintLayout, forwarded to ProfileItemBinding as given. No variables or observables
 * are bound, so executeBindings just clears the pending flag. Pending state begins only when
 * invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class PrimeUserItemBinding extends ProfileItemBinding {
  
  public static final SparseIntArray viewIdMap = new SparseIntArray();  
  static {
    viewIdMap.put(R.id.prime_user_title, 1);
    viewIdMap.put(R.id.prime_user_content, 2);
    viewIdMap.put(R.id.prime_user_bg, 3);
    viewIdMap.put(R.id.prime_user_icon, 4);
    viewIdMap.put(R.id.prime_user_icon_bg, 5);
    viewIdMap.put(R.id.prime_user_badge, 6);
    viewIdMap.put(R.id.prime_user_name, 7);
  }  
  /**
   * Starts at 0, and the constructor does not invalidate, so hasPendingBindings is false at first.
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
    // 1 is enough because only zero versus non-zero is ever tested.
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
    // No observables are registered, so every field change is ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every id but stores nothing.
    return true;
  }


  public PrimeUserItemBinding(DataBindingComponent bindingComponent, View root, TextView content, RoundedImageView icon, TextView iconBg, ConstraintLayout primeUserName) {
    // Takes already-found views, without mapping the tree or scheduling a pass.
    super(bindingComponent, root, content, icon, iconBg, primeUserName);
  }
}

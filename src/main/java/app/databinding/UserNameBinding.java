/*
 * Binds one Boolean, the online state, to the visibility of the container view. setVariable stores
 * it and sets bit 0, and executeBindings applies the visibility when bit 0 or bit 1 is set.
 * invalidateAll uses bit 1, so a full rebind reapplies the current state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class UserNameBinding extends StatsBinding2 {
  
  public static final SparseIntArray viewIdMap = new SparseIntArray();  
  static {
    viewIdMap.put(R.id.iv_icon, 2);
    viewIdMap.put(R.id.ll_name, 3);
    viewIdMap.put(R.id.iv_vip, 4);
    viewIdMap.put(R.id.tv_name, 5);
    viewIdMap.put(R.id.tv_coins, 6);
    viewIdMap.put(R.id.iv_anchor_online, 7);
    viewIdMap.put(R.id.tv_anchor_online, 8);
  }  
  /**
   * Starts at 0, and the constructor does not invalidate, so no pass is pending until setVariable
   * or invalidateAll.
   */
  public long dirtyFlags;
  /**
   * Defaults to false, so a pass run before any setVariable hides the container.
   */
  private boolean mIsOnline;
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a setVariable during the pass queues a new
    // pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean isOnline = mIsOnline;
    int visibility = View.VISIBLE;
    // The 0x3 mask covers both the variable bit and the invalidate-all bit.
    long changedFlags = dirtyFlags & 0x3L;
    if (changedFlags != 0) {
        if (changedFlags != 0) {
            if (isOnline) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // the container stays in the layout but is hidden while offline
        if (!isOnline) {
            visibility = View.INVISIBLE;
        }
    }
    // With no dirty bit the container is left untouched, keeping whatever visibility it already
    // had.
    if ((dirtyFlags & 0x3L) != 0) {
        this.container.setVisibility(visibility);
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
        // 2 is bit 1, which the 0x3 mask in executeBindings also honours.
        dirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (54 == variableId) {
      // A null value throws NullPointerException on unboxing, before any flag is set.
      mIsOnline = (Boolean) variable;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // 54 is the only id accepted; any other id returns false and changes nothing.
      notifyPropertyChanged(54);
      requestRebind();
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }


  public UserNameBinding(View root, LinearLayout container, TextView tvAnchorOnline, TextView tvCoins, TextView tvName, DataBindingComponent bindingComponent) {
    // Views are forwarded in the order received; the tree is not mapped here.
    super(root, container, tvAnchorOnline, tvCoins, tvName, bindingComponent);
  }
}

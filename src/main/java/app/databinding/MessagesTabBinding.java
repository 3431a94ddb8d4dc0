/*
 * Concrete binding for a tab page layout: a help LinearLayout, a SlidingTabLayout and a
 * MessagesViewPager, forwarded to TabPagerBinding9 as given. It binds no variables or observables.
 * The dirty flag only tracks whether a pass requested by invalidateAll is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.module.messages.MessagesViewPager;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;

public final class MessagesTabBinding extends TabPagerBinding9 {
  
  public static final SparseIntArray viewIdMap = new SparseIntArray();  
  static {
    viewIdMap.put(R.id.message_tab, 1);
    viewIdMap.put(R.id.message_vp, 2);
    viewIdMap.put(R.id.ll_help, 3);
  }  
  /**
   * Starts at 0, and the constructor does not call invalidateAll, so no pass is pending right
   * after construction.
   */
  public long dirtyFlags;
  
  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass, because no view depends on a variable.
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
    // Asks the framework to schedule executeBindings after setting the flag to 1.
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as accepted, although the value is dropped.
    return true;
  }


  public MessagesTabBinding(DataBindingComponent bindingComponent, View root, LinearLayout helpLay, SlidingTabLayout messageTab, MessagesViewPager messageVp) {
    // Views are passed on in the same order they are received.
    super(bindingComponent, root, helpLay, messageTab, messageVp);
  }
}

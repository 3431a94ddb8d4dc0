/*
 * Binds a retry prompt layout from views the caller passes in directly. It binds no variables, so
 * invalidateAll sets one pending bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class RetryPromptBinding
  extends AbstractMediaItemBinding {
  /**
   * The id-to-slot map covers six views at slots 1 to 6.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ly_prompt, 1);
    viewIdMap.put(R.id.failed_icon, 2);
    viewIdMap.put(R.id.result_desc, 3);
    viewIdMap.put(R.id.ly_retry, 4);
    viewIdMap.put(R.id.img_refresh, 5);
    viewIdMap.put(R.id.tv_retry, 6);
  }
  /**
   * Starts at 0, so nothing counts as pending until invalidateAll runs.
   */
  public long dirtyFlags;

  public RetryPromptBinding(DataBindingComponent bindingComponent, View root, ImageView failedIcon, RelativeLayout lyRetry, FrameLayout lyPrompt, TextView resultDesc, TextView tvRetry) {
    // The parent's constructor takes the views in this order: failed icon, retry layout, prompt
    // layout, description, retry text.
    super(bindingComponent, root, failedIcon, lyRetry, lyPrompt, resultDesc, tvRetry);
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
    // The pass writes nothing to views because no values are bound.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      // Accepts any variable id and value without storing them.
      return true;
  }

}

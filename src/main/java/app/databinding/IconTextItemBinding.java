/*
 * Binds a row of two images and a text by receiving the views directly from the caller rather than
 * mapping them from the root. It binds no variables, so its dirty-flag cycle only marks and clears
 * a single pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class IconTextItemBinding
  extends TwoImageTextBinding {
  public static final SparseIntArray viewIdMap;
  /**
   * Defaults to 0, so no binding is pending until invalidateAll sets bit 0x1.
   */
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_icon, 1);
    viewIdMap.put(R.id.tv_left, 2);
    viewIdMap.put(R.id.iv_right, 3);
  }

  public IconTextItemBinding(DataBindingComponent bindingComponent, View root, ImageView iconLeft, ImageView iconRight, TextView textLeft) {
    // The parent's constructor receives the views in the same order: left icon, right icon, left
    // text.
    super(bindingComponent, root, iconLeft, iconRight, textLeft);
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
      // Sets rather than ORs the flag, since only one bit is used.
      dirtyFlags = 1L;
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
      // Nothing is written to views; the pass only clears the pending bit.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }

}

/*
 * Binds the layout under the given root: mapBindings collects its views into an array by id, and
 * the slots the parent type keeps go to AbstractBeautyBinding. No variables or observed fields are
 * bound, so the dirty-flag cycle only records that a rebind is pending and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.BeautyView;

public final class BeautyStickerBinding
  extends AbstractBeautyBinding {
  /**
   * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the ids
   * fill slots 1 to 7.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.v_touch, 1);
    viewIdMap.put(R.id.ll_container, 2);
    viewIdMap.put(R.id.ll_sticker, 3);
    viewIdMap.put(R.id.iv_sticker, 4);
    viewIdMap.put(R.id.bv_sticker, 5);
    viewIdMap.put(R.id.iv_divider, 6);
    viewIdMap.put(R.id.recycle_view, 7);
  }
  /**
   * Starts at -1, then the constructor's invalidateAll sets it to 1; hasPendingBindings reports
   * true until executeBindings zeroes it.
   */
  public long dirtyFlags = -1;

  public BeautyStickerBinding(View root) {
    this(root, bindingViews(root));
  }

  private BeautyStickerBinding(View root, Object[] bindings) {
    // Slot numbers must match viewIdMap: 5 is the BeautyView, 2 the container, 7 the RecyclerView
    // and 1 the touch view.
    super(null, root, (BeautyView) bindings[5], (LinearLayout) bindings[2], (RecyclerView) bindings[7], (View) bindings[1]);
    ImageView dividerView = (ImageView) bindings[6];
    ImageView stickerIcon = (ImageView) bindings[4];
    LinearLayout stickerLayout = (LinearLayout) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view; invalidateAll then schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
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
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private static Object[] bindingViews(View root) {
    // 8 is the array size, the root plus the seven mapped ids.
    return ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }
}

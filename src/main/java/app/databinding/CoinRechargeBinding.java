/*
 * Binds the layout under the given root by collecting its ten id-mapped views with mapBindings and
 * handing them to SupportCardBinding in that type's constructor order. There are no variables or
 * observed fields, so invalidateAll only sets one pending bit, requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.support.ShowSupportView;

public final class CoinRechargeBinding
  extends SupportCardBinding {
  /**
   * Each id gets a fixed slot from 1 to 10; slot 0 holds the root, which gives the array 11
   * entries.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title_bar, 1);
    viewIdMap.put(R.id.back, 2);
    viewIdMap.put(R.id.first_name, 3);
    viewIdMap.put(R.id.reward_coin, 4);
    viewIdMap.put(R.id.coin_number, 5);
    viewIdMap.put(R.id.coin_vip, 6);
    viewIdMap.put(R.id.divider, 7);
    viewIdMap.put(R.id.coin_price, 8);
    viewIdMap.put(R.id.container, 9);
    viewIdMap.put(R.id.layout_support, 10);
  }
  /**
   * Replaced with 1 by the constructor's invalidateAll, so a fresh binding reports pending work
   * until its first executeBindings.
   */
  public long dirtyFlags = -1;

  public CoinRechargeBinding(View root) {
    this(root, bindingViews(root));
  }

  private CoinRechargeBinding(View root, Object[] bindings) {
    // The slot order differs from the parent's parameter order; for example slot 2 (back) comes
    // first and slot 1 (title bar) last, so both lists must change together.
    super(null, root, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (ImageView) bindings[6], (FrameLayout) bindings[9], (View) bindings[7], (TextView) bindings[3], (ShowSupportView) bindings[10], (TextView) bindings[4], (ConstraintLayout) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view before invalidateAll schedules the first pass.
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
    // 11 equals the ten mapped ids plus the root.
    return ViewDataBinding.mapBindings(null, root, 11, null, viewIdMap);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }
}

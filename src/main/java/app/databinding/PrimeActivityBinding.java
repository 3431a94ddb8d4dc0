/*
 * Binds a screen that includes two other layouts. The constructor maps fifteen slots, passes eight
 * typed views to ChatHeaderBinding4, keeps the two included bindings and schedules a first pass.
 * Pending checks, invalidation and execution all cascade to the included bindings, so the screen
 * counts as dirty while either child is. Only variable id 33 is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.header.MessageChatHeader;

public final class PrimeActivityBinding extends ChatHeaderBinding4 {
  
  /**
   * Fifteen slots: the root, two views that hold includes, the two included bindings and the ten
   * id-mapped views in slots 5 to 14.
   */
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(15);
  static {
    // The include inside slot 1 becomes the binding in slot 3, and the one inside slot 2 becomes
    // slot 4. These indices must match the casts in the constructor.
    includedLayouts.setIncludes(1, new String[] {"become_prime_card_layout"}, new int[] {3}, new int[] {R.layout.become_prime_card_layout});
    includedLayouts.setIncludes(2, new String[] {"prime_activity_bottom_default"}, new int[] {4}, new int[] {R.layout.prime_activity_bottom_default});
  }
  public static final SparseIntArray viewIdMap = new SparseIntArray();  
  static {
    viewIdMap.put(R.id.parent_layout, 5);
    viewIdMap.put(R.id.space_top, 6);
    viewIdMap.put(R.id.space_1, 7);
    viewIdMap.put(R.id.enjoy_parent, 8);
    viewIdMap.put(R.id.enjoy_prime, 9);
    viewIdMap.put(R.id.recycle_view, 10);
    viewIdMap.put(R.id.space_2, 11);
    viewIdMap.put(R.id.header, 12);
    viewIdMap.put(R.id.bottom_parent, 13);
    viewIdMap.put(R.id.purchase_des, 14);
  }
  /**
   * -1 keeps everything pending until the constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags = -1;
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Child passes run after the own flag is cleared; this class binds no views itself, so only
    // the children do real work.
    executeBindingsOn(bottomBinding);
    executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked only after the own flag is clean; either child being dirty makes the whole screen
    // pending.
    if (bottomBinding.hasPendingBindings()) {
        return true;
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    // Children are invalidated before requestRebind, so the scheduled pass finds them dirty as
    // well.
    bottomBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 33 is the only id accepted; a null value throws NullPointerException on unboxing, and any
    // other id returns false.
    if (33 == variableId) {
      // the value is only unboxed, nothing in this layout is bound to it
      ((Boolean) variable).booleanValue();
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }


  public PrimeActivityBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 15, includedLayouts, viewIdMap));
  }

  // the view bindings are mapped once and handed on to the super constructor
  private PrimeActivityBinding(View root, Object[] bindings) {
    // Passed in the super constructor's order; slots 1 and 2 are the views that host the two
    // includes.
    super(null, root, (ConstraintLayout) bindings[13], (TextView) bindings[9], (MessageChatHeader) bindings[12], (TextView) bindings[14], (ConstraintLayout) bindings[2], (RecyclerView) bindings[10], (Space) bindings[11], (FrameLayout) bindings[1]);
    // these views have no fields of their own but are still type-checked
    ConstraintLayout enjoyParent = (ConstraintLayout) bindings[8];
    ConstraintLayout parentLayout = (ConstraintLayout) bindings[5];
    Space space1 = (Space) bindings[7];
    Space spaceTop = (Space) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 3 is cast to LabelBinding; setContainedBinding links it to this binding, so the child's
    // rebind requests go through the parent.
    this.bottomBinding = (LabelBinding) bindings[3];
    if (this.bottomBinding != null) {
        setContainedBinding(bottomBinding);
    }
    // Slot 4 is cast to StatusBinding and linked the same way, but only if the include was found.
    this.headerBinding = (StatusBinding) bindings[4];
    if (this.headerBinding != null) {
        setContainedBinding(headerBinding);
    }
    // These views already carry binding tags from mapping, and the tags are cleared once the views
    // are held.
    this.inputLayout.setTag(null);
    this.frameLayout.setTag(null);
    setRootTag(root);
    // Sets the own flag to 2, invalidates both children and schedules the first pass.
    invalidateAll();
  }
  /**
   * Assigned once in the constructor from slots 3 and 4.
   */
  public final LabelBinding bottomBinding;
  public final StatusBinding headerBinding;
}

/*
 * Concrete binding for an item with a FrameLayout root: the constructor maps six slots, hands a
 * like button, a message image, a video frame and a video label to LikeItemBinding and schedules a
 * first pass. Each cast checks the layout's view type. No variables or observables are bound, so
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.like.LikeButton;

public final class FollowVideoBinding extends LikeItemBinding {
  
  /**
   * Five ids fill slots 1 to 5; slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();  
  static {
    viewIdMap.put(R.id.ll_connect, 1);
    viewIdMap.put(R.id.iv_message, 2);
    viewIdMap.put(R.id.ll_video, 3);
    viewIdMap.put(R.id.tv_video, 4);
    viewIdMap.put(R.id.iv_follow, 5);
  }  
  /**
   * -1 marks everything pending until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;
  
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
    // No observables are tracked, so field changes are always ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every id as accepted although no value is kept.
    return true;
  }


  public FollowVideoBinding(View root) {
    // Six slots: the root plus the five ids.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
  }

  // the view bindings are mapped once and handed on to the super constructor
  private FollowVideoBinding(View root, Object[] bindings) {
    // Super order: iv_follow 5, iv_message 2, ll_video 3, tv_video 4. A mismatched view type
    // throws ClassCastException.
    super(null, root, (LikeButton) bindings[5], (ImageView) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4]);
    // the connect layout has no field of its own but is still type-checked
    LinearLayout connectLayout = (LinearLayout) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first rebind.
    invalidateAll();
  }
}

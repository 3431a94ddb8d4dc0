/*
 * Binding for an empty-result frame with a description text. No data is bound, so invalidateAll
 * only marks a dirty bit and requests a rebind, and executeBindings clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class EmptyResultBinding extends FrameTextBinding {
   /**
    * Id-to-slot table used when views are looked up by id; it is filled once when the class loads.
    */
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Zero after construction, so hasPendingBindings is false until invalidateAll runs.
    */
   public long mDirtyFlags;
   static {
      VIEW_ID_MAP.put(R.id.no_data, 1);
      VIEW_ID_MAP.put(R.id.failed_icon, 2);
      VIEW_ID_MAP.put(R.id.result_desc, 3);
   }

   public EmptyResultBinding(DataBindingComponent bindingComponent, View root, FrameLayout noData, TextView resultDesc) {
      super(bindingComponent, root, noData, resultDesc);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
          mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Reports every variable id as handled, though nothing is stored.
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldIndex, Object object, int localFieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }
}

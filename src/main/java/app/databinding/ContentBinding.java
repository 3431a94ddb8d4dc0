/*
 * Binding for a layout with a single content text view that binds no data. invalidateAll sets a
 * dirty bit and requests a rebind, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ContentBinding extends SingleTextBinding5 {
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Zero at construction, so hasPendingBindings stays false until invalidateAll runs.
    */
   public long mDirtyFlags;
   static {
      VIEW_ID_MAP.put(R.id.content, 1);
   }

   public ContentBinding(DataBindingComponent bindingComponent, View root, TextView content) {
      super(bindingComponent, root, content);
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
      // Reports every variable id as handled without storing anything, so callers never get a
      // false result.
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

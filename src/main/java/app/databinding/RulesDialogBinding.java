/*
 * Binding for a rules dialog with a rules text and a close image. No data is bound, so the dirty
 * flag only records that invalidateAll asked for a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class RulesDialogBinding extends ImageTextBinding3 {
   /**
    * Id-to-slot table used when views are looked up by id; it is filled once when the class loads.
    */
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Zero after construction; hasPendingBindings stays false until invalidateAll runs.
    */
   public long mDirtyFlags;
   static {
      VIEW_ID_MAP.put(R.id.tv_rules, 1);
      VIEW_ID_MAP.put(R.id.iv_close, 2);
   }

   public RulesDialogBinding(DataBindingComponent bindingComponent, View root, ImageView ivClose, TextView tvRules) {
      super(bindingComponent, root, ivClose, tvRules);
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

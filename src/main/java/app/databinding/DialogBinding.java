/*
 * Binding for a dialog with a message text and two buttons, built from a root view. It binds no
 * data, so the dirty flag only records that a rebind is due, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class DialogBinding extends ButtonPairBinding {
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Starts at -1 and is set to 1 by the constructor's invalidateAll, so a new binding reports
    * pending bindings until its first executeBindings.
    */
   public long mDirtyFlags = -1L;

   static {
      VIEW_ID_MAP.put(R.id.dialog_content, 1);
      VIEW_ID_MAP.put(R.id.dialog_cancel, 2);
      VIEW_ID_MAP.put(R.id.dialog_settings, 3);
   }

   public DialogBinding(View root) {
      // Collects four slots. The root layout sits in slot 0, and the three ids in VIEW_ID_MAP fill
      // slots 1 to 3.
      this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_ID_MAP));
   }

   private DialogBinding(View root, Object[] bindings) {
      // The parent takes the cancel button, then the content text, then the settings button, which
      // is not the slot order.
      super(null, root, (Button) bindings[2], (TextView) bindings[1], (Button) bindings[3]);
      ((LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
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
   public final boolean onFieldChange(int localFieldIndex, Object object, int localFieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}

/*
 * Binding for a layout with one RecyclerView that binds no data. invalidateAll sets a dirty bit
 * and requests a rebind, and executeBindings clears the bit without touching the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding4 extends RecyclerBinding3 {
   /**
    * Zero until invalidateAll runs, so hasPendingBindings starts out false.
    */
   public long mDirtyFlags;

   public RecyclerBinding4(DataBindingComponent bindingComponent, View root, RecyclerView rvList) {
      super(bindingComponent, root, rvList);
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
      // Every variable id is accepted and ignored.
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

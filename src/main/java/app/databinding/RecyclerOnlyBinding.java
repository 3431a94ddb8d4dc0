/*
 * Binding that holds one RecyclerView and binds no data. Its dirty flag is set by invalidateAll,
 * which also requests a rebind, and is cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding extends ViewDataBinding {
   /**
    * Zero on construction, so a new binding reports nothing pending.
    */
   public long mDirtyFlags;
   public final RecyclerView recyclerView;

   public RecyclerOnlyBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
      // No observable fields are registered, hence the count of 0.
      super(bindingComponent, view, 0);
      this.recyclerView = recyclerView;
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
      // Accepts any variable id without storing it.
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

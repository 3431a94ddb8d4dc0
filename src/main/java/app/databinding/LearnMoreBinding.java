/*
 * Binding that wraps one child ButtonBinding and carries the child's dirty state along with its
 * own. hasPendingBindings and invalidateAll cover the child too. executeBindings clears this
 * binding's own bits and then runs the child's pending bindings through executeBindingsOn.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;


import com.topu.livechat.R;

public final class LearnMoreBinding extends ViewModelHolderBinding {
   /**
    * Three binding slots: the view in slot 1 includes learn_more_content, whose binding takes slot
    * 2.
    */
   public static final IncludedLayouts INCLUDE_IDS = new IncludedLayouts(3);
   public long mDirtyFlags;

   static {
      INCLUDE_IDS.setIncludes(1, new String[]{"learn_more_content"}, new int[]{2}, new int[]{R.layout.learn_more_content});
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      // The child may have pending work of its own even when this binding's bits are clear.
      if (this.viewModel.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 2L;
      }
      // Invalidating the child as well makes the next pass redraw the included layout, not just
      // this one.
      this.viewModel.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldIndex, Object object, int localFieldId) {
      ButtonBinding binding = (ButtonBinding) object;
      boolean updated;
      // Only field id 0 sets bit 1; any other id reports no change.
      if (localFieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 1L;
            updated = true;
         }
      } else {
         updated = false;
      }
      return updated;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
      executeBindingsOn(this.viewModel);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   public LearnMoreBinding(DataBindingComponent bindingComponent, View root, ButtonBinding viewModel) {
      super(bindingComponent, root, viewModel);
   }
}

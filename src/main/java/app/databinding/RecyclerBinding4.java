package app.databinding;

import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds only dirty tracking to RecyclerBinding3. R() sets flag 1, d() clears it, and no variable or
 * observed field is ever stored.
 */
public final class RecyclerBinding4 extends RecyclerBinding3 {
   public long mDirtyFlags;

   public RecyclerBinding4(d_2 bindingComponent, View root, RecyclerView rvList) {
      super(bindingComponent, root, rvList);
   }

   @Override
   public final boolean M() {
      synchronized (this) {
         // Any nonzero flag value means pending.
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void R() {
      synchronized (this) {
          mDirtyFlags = 1L;
      }
      c0();
   }

   @Override
   public final boolean g0(int variableId, Object variable) {
      return true;
   }

   @Override
   public final boolean b0(a_2 object, int localFieldId) {
      return false;
   }

   @Override
   public final void d() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }
}

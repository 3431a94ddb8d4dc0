package app.databinding;

import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.d_2;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends m_2 directly with one RecyclerView. Only flag 1 is used: R() sets it and d() clears it.
 */
public final class RecyclerOnlyBinding extends m_2 {
   public long mDirtyFlags;
   public final RecyclerView recyclerView;

   public RecyclerOnlyBinding(d_2 bindingComponent, View view, RecyclerView recyclerView) {
      super(view, 0, bindingComponent);
      this.recyclerView = recyclerView;
   }

   @Override
   public final boolean M() {
      synchronized (this) {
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

   /**
    * Returns true for every id, so a caller cannot tell whether a variable was used.
    */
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

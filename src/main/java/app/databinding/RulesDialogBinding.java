package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Uses only flag 1. No variable or observed field is bound, so g0 accepts every id and b0 never
 * reports a change.
 */
public final class RulesDialogBinding extends ImageTextBinding3 {
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   public long mDirtyFlags;
   static {
      // The two mapped ids take indexes 1 and 2.
      VIEW_ID_MAP.put(R.id.tv_rules, 1);
      VIEW_ID_MAP.put(R.id.iv_close, 2);
   }

   public RulesDialogBinding(d_2 bindingComponent, View root, ImageView ivClose, TextView tvRules) {
      super(bindingComponent, root, ivClose, tvRules);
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

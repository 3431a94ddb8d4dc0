package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.m_2;

import com.topu.livechat.R;

public final class DialogBinding extends ButtonPairBinding {
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Starts as all ones, but the constructor's R() overwrites it with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      VIEW_ID_MAP.put(R.id.dialog_content, 1);
      VIEW_ID_MAP.put(R.id.dialog_cancel, 2);
      VIEW_ID_MAP.put(R.id.dialog_settings, 3);
   }

   public DialogBinding(View root) {
      // Passes 4 and VIEW_ID_MAP to m_2.W; the private constructor casts indexes 0 to 3 of the
      // result.
      this(root, m_2.W(root, 4, null, VIEW_ID_MAP));
   }

   private DialogBinding(View root, Object[] bindings) {
      // Matching VIEW_ID_MAP, index 2 is the cancel button, 1 the content text and 3 the settings
      // button; index 0 is the root LinearLayout.
      super(null, root, (Button) bindings[2], (TextView) bindings[1], (Button) bindings[3]);
      ((LinearLayout) bindings[0]).setTag(null);
      f0(root);
      R();
   }

   @Override
   public final boolean M() {
      synchronized (this) {
         // Any nonzero flag value counts as pending.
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
   public final boolean b0(a_2 object, int localFieldId) {
      return false;
   }

   @Override
   public final void d() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean g0(int variableId, Object variable) {
      return true;
   }
}

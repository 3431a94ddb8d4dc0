/*
 * Binding for a star dialog layout with a background, a star image, a title, content text and an
 * OK text, mapped to indexes 1 through 5. All five views are passed to the parent. It has no
 * variables, so invalidateAll sets bit 0x1 and executeBindings resets the flags without updating
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class StarDialogBinding extends DividerAvatarBinding {

    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.bg, 1);
        sViewIndexes.put(R.id.bg_star, 2);
        sViewIndexes.put(R.id.tv_title, 3);
        sViewIndexes.put(R.id.tv_content, 4);
        sViewIndexes.put(R.id.tv_ok, 5);
    }

    /**
     * Bit 0x1 marks a requested rebind, and the next executeBindings clears it.
     */
    public long mDirtyFlags;

    public StarDialogBinding(DataBindingComponent bindingComponent, View root, View bg, ImageView bgStar, TextView tvContent, TextView tvOk, TextView tvTitle) {
        super(bindingComponent, root, bg, bgStar, tvContent, tvOk, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object listener, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The dialog has no bound expressions, so only the flags are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

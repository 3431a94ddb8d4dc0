/*
 * Binding for a confirm dialog layout with a close icon, a title, content text and cancel and
 * confirm buttons. Only the content and title text views are passed to the parent. It has no
 * variables: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears that bit
 * without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ConfirmDialogBinding extends TwoTextBinding {

    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.iv_close, 1);
        sViewIndexes.put(R.id.tv_title, 2);
        sViewIndexes.put(R.id.tv_content, 3);
        sViewIndexes.put(R.id.btn_cancel, 4);
        sViewIndexes.put(R.id.btn_confirm, 5);
    }

    /**
     * Zero means nothing is pending; invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, tvContent, tvTitle);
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
        // Every id is accepted and discarded, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object listener, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so resetting the flags under the lock is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binding for a notice dialog layout whose title, body, action text and close icon are mapped to
 * indexes 1 through 4. It passes an image, body, title and action view to the parent. It declares
 * no variables: invalidateAll marks bit 0x1 dirty and requests a rebind, and executeBindings
 * simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class NoticeDialogBinding extends ImageTextBinding {

    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.message_title, 1);
        sViewIndexes.put(R.id.message_body, 2);
        sViewIndexes.put(R.id.tv_action, 3);
        sViewIndexes.put(R.id.iv_close, 4);
    }

    /**
     * Non-zero only between invalidateAll and the next executeBindings.
     */
    public long mDirtyFlags;

    public NoticeDialogBinding(DataBindingComponent bindingComponent, View root, ImageView image, TextView messageBody, TextView messageTitle, TextView tvAction) {
        super(bindingComponent, root, image, messageBody, messageTitle, tvAction);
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
        // No variable exists in this layout, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object listener, int localFieldId) {
        // Always false, because no observable field exists whose change could require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reset under the lock that hasPendingBindings uses, so that hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a two-button dialog with cancel and confirm views and no bound expressions.
 * invalidateAll sets bit 2 and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.ShareDialogHandler;

public final class ConfirmDialogBinding3 extends TextPairBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_cancel, 1);
        sViewsWithIds.put(R.id.view_confirm, 2);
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
            // 2 is the only bit this class writes, so a nonzero value always means a full
            // invalidation is pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 7 is accepted after a cast to ShareDialogHandler, which throws ClassCastException for
        // any other type, and no field or flag changes. Every other id returns false.
        if (7 == variableId) {
            ShareDialogHandler handler = (ShareDialogHandler) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ConfirmDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView viewCancel,
            TextView viewConfirm) {
        super(bindingComponent, root, viewCancel, viewConfirm);
    }
}

/*
 * Hands a two-button dialog's cancel and ok buttons, plus its title and message views, to
 * TwoButtonDialogBinding. The argument list puts the root first and the binding component last. It
 * keeps its own dirty-flag word, set to 0x1 by invalidateAll and cleared by executeBindings, and
 * binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.topu.livechat.R;

public final class ConfirmDialogBinding7 extends TwoButtonDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the title, content, cancel and ok ids to slots 1 to 4, in that order.
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.dialog_content, 2);
        sViewsWithIds.put(R.id.dialog_cancel, 3);
        sViewsWithIds.put(R.id.dialog_ok, 4);
    }

    public ConfirmDialogBinding7(View root, Button cancelButton, Button checkButton, TextView alertTitle, TextView message, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, cancelButton, checkButton, alertTitle, message, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id returns true, and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0x0L;
}

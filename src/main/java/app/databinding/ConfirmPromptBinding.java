/*
 * Binds the same title, confirm and cancel layout ids as ConfirmDialogBinding4, but on top of
 * ThreeLabelBinding, and takes the three text views in the same order. Its binding cycle is one
 * dirty flag: invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it back
 * to 0. No variable or observable field is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ConfirmPromptBinding extends ThreeLabelBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_confirm, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }

    public long dirtyFlags;

    public ConfirmPromptBinding(DataBindingComponent bindingComponent, View root, TextView firstLabel
            , TextView secondLabel
            , TextView thirdLabel
    ) {
        super(bindingComponent, root, firstLabel
                , secondLabel
                , thirdLabel);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True from invalidateAll until the next executeBindings.
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        // No observable field is registered, so this answers that nothing changed for every field.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

/*
 * Binds a dialog layout with a title, a confirm label and a cancel label, passing the three text
 * views up to ThreeTextBinding3 and recording their ids in viewIds. It has no variables:
 * invalidateAll sets dirtyFlags and asks for a rebind, and executeBindings clears it without
 * changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ConfirmDialogBinding4 extends ThreeTextBinding3 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // tv_title, tv_confirm and tv_cancel take slots 1 to 3, the same table that
        // ConfirmPromptBinding uses.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_confirm, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }

    public long dirtyFlags;

    public ConfirmDialogBinding4(DataBindingComponent bindingComponent, View root, TextView firstLabel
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
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding pass, so hasPendingBindings turns false right
            // after.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

/*
 * Binds a two-button layout whose ids tv_confirm and tv_cancel are recorded in viewIds, and passes
 * both buttons up to TwoButtonBinding. It declares no variables, so its binding cycle tracks a
 * single dirty flag: invalidateAll raises it and asks for a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ButtonsDialogBinding extends TwoButtonBinding {

    /**
     * Maps each layout view id to its binding slot, e.g. tv_cancel to slot 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_confirm, 1);
        viewIds.put(R.id.tv_cancel, 2);
    }

    public long dirtyFlags;

    public ButtonsDialogBinding(DataBindingComponent bindingComponent, View root, Button button1
            , Button button2
    ) {
        super(bindingComponent, root, button1
                , button2);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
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
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }

}

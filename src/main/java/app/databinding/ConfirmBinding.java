/*
 * Binding for a two-button confirmation layout that has no variables or expressions. The views are
 * only located, and each rebind just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ConfirmBinding extends AbstractTextPairBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The left and right buttons sit at slots 1 and 2 of the mapped view array.
        VIEW_IDS.put(R.id.not_really, 1);
        VIEW_IDS.put(R.id.really, 2);
    }

    public long dirtyFlags;

    public ConfirmBinding(DataBindingComponent bindingComponent, View root, TextView btnLeft, TextView btnRight) {
        super(bindingComponent, root, btnLeft, btnRight);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores no value.
        return true;
    }


}

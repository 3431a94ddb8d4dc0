/*
 * Binds a row layout with a name text and a value text inside a linear container, and binds no
 * data. A dirty flag guarded by the instance lock is its whole state. invalidateAll sets it to 0x1
 * and requests a rebind, executeBindings clears it, and hasPendingBindings checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ValueRowBinding extends AbstractLinearTextBinding {
    /**
     * Pairs the name and value ids with slots 1 and 2.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Defaults to zero; the constructor does not invalidate, so nothing is pending after
     * construction.
     */
    public long mDirtyFlag;

    static {
        sViewIdMap.put(R.id.tv_name, 1);
        sViewIdMap.put(R.id.tv_value, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // dirty flag
            if (this.mDirtyFlag == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlag = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        // No fields are observed, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlag = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id without keeping the value.
        return true;
    }

    public ValueRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, LinearLayout container, TextView nameText,
            TextView valueText) {
        // The container, name and value views are handed to the superclass in this order, with no
        // mapping or tagging here.
        super(bindingComponent, root, container, nameText, valueText);
    }
}

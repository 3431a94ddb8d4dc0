/*
 * Binds a dialog layout with a title, a description and an OK text, and binds no data. The dirty
 * flag, read and written under the instance lock, is its only state. invalidateAll sets it to 0x1
 * and requests a rebind, executeBindings resets it, and hasPendingBindings returns whether it is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class DialogTextBinding extends AbstractTextBinding {
    /**
     * Maps the title, description and OK ids to slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts at zero, since the constructor neither maps views nor calls invalidateAll.
     */
    public long mDirtyFlag;

    static {
        sViewIdMap.put(R.id.tv_title, 1);
        sViewIdMap.put(R.id.tv_des, 2);
        sViewIdMap.put(R.id.tv_ok, 3);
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
        // Every variable id is reported as handled, while the value is dropped.
        return true;
    }

    public DialogTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, TextView desText, TextView okText,
            TextView titleText) {
        // The argument order here is description, then OK, then title, and the superclass
        // constructor must match that order.
        super(bindingComponent, root, desText, okText, titleText);
    }
}

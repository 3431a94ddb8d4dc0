/*
 * Binds a contact button layout but binds no data; it only tracks whether a rebind is pending.
 * invalidateAll sets the dirty flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. Each access holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ContactButtonBinding extends ContentHolderBinding {
    /**
     * Pairs the shadow, button frame and text ids with slots 1 to 3.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Zero after construction, since the constructor does not invalidate.
     */
    public long mDirtyFlag;

    static {
        sViewIdMap.put(R.id.shadow, 1);
        sViewIdMap.put(R.id.fl_btn, 2);
        sViewIdMap.put(R.id.tv_contact, 3);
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
        // No observable fields are watched, so field changes never cause a rebind.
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
        // Returns true for any id; nothing is stored.
        return true;
    }

    public ContactButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, View shadow, TextView contactText) {
        // The views go straight to the superclass; no mapping or tagging happens here.
        super(bindingComponent, root, shadow, contactText);
    }
}

/*
 * Concrete binding for a row with a title text and an arrow, where only the title is passed to the
 * base class. With no variables, the binding cycle just sets and clears a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class TitleArrowItemBinding extends TextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public TitleArrowItemBinding(DataBindingComponent bindingComponent, View root, TextView title) {
        super(bindingComponent, root, title);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 means a rebind is pending, and it stays set until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.arrow, 2);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object dataBinding, int localFieldId) {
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
        // Returns true for any id and keeps nothing.
        return true;
    }
}

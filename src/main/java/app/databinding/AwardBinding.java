/*
 * Concrete binding for a layout with the views award_title and award_des and no bindable
 * variables, so its rebind cycle only sets and clears a dirty flag. invalidateAll marks it dirty
 * and queues a rebind, hasPendingBindings reports that flag, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.topu.livechat.R;

public final class AwardBinding extends TwoTextBinding3   {
    /**
     * Maps each layout view id to its slot index: 1 for award_title and 2 for award_des. It is
     * filled once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.award_title, 1);
        sViewsWithIds.put(R.id.award_des, 2);
    }

	public long mDirtyFlags;
    public AwardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView awardTitle, TextView awardDes) {
        super(bindingComponent, root, awardTitle, awardDes);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock that invalidateAll writes under means hasPendingBindings
        // turns false once this has run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

	@Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binding for a cancel-subscription layout that has no variables, so its bind pass only clears a
 * single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class CancelSubscriptionBinding extends SingleTextBinding3 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Maps the tv_cancel_sub view id to binding slot 1.
        VIEWS_WITH_IDS.put(R.id.tv_cancel_sub, 1);
    }

    public long mDirtyFlags;

    public CancelSubscriptionBinding(DataBindingComponent bindingComponent, View root, TextView textToolbar) {
        super(bindingComponent, root, textToolbar);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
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
            // Only one flag exists, and any nonzero value means a rebind is pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout that holds a single feedback view in slot 1, on top of a row of a root and a
 * title. One dirty-flag word marks a pending rebind, and the rebind pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class FeedbackBinding extends TextRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The feedback view takes slot 1.
        sViewsWithIds.put(R.id.feedback, 1);
    }

    public FeedbackBinding(DataBindingComponent component, View view, LinearLayout root,
            TextView tv_title) {
        super(component, view, root, tv_title);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. It stays set until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int i) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values depend on variables, so the pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as accepted and none is stored.
        return true;
    }
}

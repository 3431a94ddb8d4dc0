/*
 * Binds a popup with one tips text inside a linear layout root, with no variables. The constructor
 * locates the views, marks the root, and invalidates once, leaving one dirty bit to be cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topu.livechat.R;

public final class PopupAutoRenewalBinding extends TitleTextBinding {
    /**
     * Maps the tips text id to slot 1, with the root in slot 0.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_pop_auto_renewal_tips, 1);
    }

    public PopupAutoRenewalBinding(@NonNull final View root) {
        // Two slots: 0 for the root layout and 1 for the tips text.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
    }

    private PopupAutoRenewalBinding(final View root, final Object[] bindings) {
        super(null, root, (TextView) bindings[1]);

        // Set to all bits before the views are touched, then narrowed to 1 by invalidateAll below.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);

        // Must come after the tag clearing, so the root carries this binding's tag and not the
        // layout's original one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object ref, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id, even though no variable is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }

}

/*
 * Binds a confirm dialog whose only input is a click listener. setClickListener stores it and sets
 * bit 2, and invalidateAll sets bit 1. The next executeBindings gives the current listener to both
 * labelTitle and labelLevel whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/** Binds layout/dialog_delete_confirm (the data-binding compiler's Impl class). */
public final class DialogDeleteConfirmBinding extends ClickableCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public DialogDeleteConfirmBinding(DataBindingComponent bindingComponent, View root, View divider, ConstraintLayout rootLayout, TextView messageText, TextView confirmText, TextView titleText, View bottomDivider) {
        super(bindingComponent, root, divider, rootLayout, messageText, confirmText, titleText, bottomDivider);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 overwrites a pending 2, which loses nothing because executeBindings
            // treats any nonzero value alike.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the lock is taken. executeBindings reads this field itself, so if several
        // calls come before one rebind, the last listener is the one attached.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying then clearing inside one lock means a setter racing with this pass is either
            // seen now or sets a fresh bit and schedules another pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags 1, 2 or 3 (both calls before one frame) all reach here, and each view gets the
        // listener once.
        if (dirty != 0) {
            labelTitle.setOnClickListener(mClickListener);
            labelLevel.setOnClickListener(mClickListener);
        }
    }
}

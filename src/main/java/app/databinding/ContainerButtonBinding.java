/*
 * Binds a click listener variable to a button. setVariable stores the listener for id 53, raises
 * bit 0x1 and asks for a rebind, while invalidateAll raises bit 0x2. executeBindings takes and
 * clears the flags under the lock and installs the stored listener, null included, when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ContainerButtonBinding extends ClickableButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object o, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying the flags and clearing them under one lock means a setVariable call made during
        // this pass raises a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one listener.
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers a listener change (0x1) and a full invalidation (0x2); after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {

                this.button.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/

    public ContainerButtonBinding(DataBindingComponent bindingComponent, View root, Button button,
                                  ConstraintLayout clickButton) {
        super(bindingComponent, root, button, clickButton);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            // A value that is not an OnClickListener throws ClassCastException before any flag
            // changes.
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 53, then requestRebind schedules executeBindings.
            notifyPropertyChanged(53);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

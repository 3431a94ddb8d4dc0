/*
 * Binds a container layout that holds a single view group, mapped by id to slot 1. One variable id
 * is recognised, but no view is updated here, so executeBindings only clears the dirty flags and
 * hasPendingBindings turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.chat.thread.ThreadItem;
import com.topu.livechat.R;

public final class MoreMenuBinding extends ContainerBinding2  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.more, 1);
    }

    public MoreMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            ViewGroup more) {
        super(bindingComponent, root, more);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit set and marks a full rebind; requestRebind then schedules
                // executeBindings rather than running it at once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 must hold a ThreadItem or null, since the cast throws on any other type; any other
        // id returns false.
        if (12 == variableId) {
            ThreadItem item = (ThreadItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 1: full rebind
    public long mDirtyFlags;
}

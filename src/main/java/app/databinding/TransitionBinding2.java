/*
 * Concrete binding for a screen holding a fragment container and a QmTransition, with the
 * transition view supplied by the caller and passed to TransitionBinding. The constructor skips
 * invalidateAll, so dirtyFlags starts at 0 and hasPendingBindings is false until invalidateAll
 * sets it to 1. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.random.QmTransition;

public final class TransitionBinding2 extends TransitionBinding {
    public static final SparseIntArray idToIndex;

    public long dirtyFlags;

    static {
        // Ids map to slots 1 and 2 with the root at 0; this constructor does not read the table.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.fragment_container, 1);
        idToIndex.put(R.id.qm_transition, 2);
    }

    public TransitionBinding2(DataBindingComponent _bindingComponent, android.view.View root, QmTransition transition) {
        super(_bindingComponent, root, transition);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldObserver, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted and the value is not stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }
   
}

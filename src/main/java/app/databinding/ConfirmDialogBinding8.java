/*
 * Concrete binding for a four-text dialog whose title, body, yes and no views come from the caller
 * and go straight to QuadTextBinding. The constructor does not call invalidateAll, so dirtyFlags
 * starts at 0 and hasPendingBindings stays false until invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ConfirmDialogBinding8 extends QuadTextBinding {
    public static final SparseIntArray idToIndex;

    public long dirtyFlags;

    static {
        // Ids map to slots 1 to 4, with 0 kept for the root; the constructor takes the views
        // directly and does not read this table.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.title, 1);
        idToIndex.put(R.id.body, 2);
        idToIndex.put(R.id.yes, 3);
        idToIndex.put(R.id.no, 4);
    }

    public ConfirmDialogBinding8(DataBindingComponent _bindingComponent, View root, TextView titleTv, TextView bodyTv, TextView yesTv, TextView noTv) {
        super(_bindingComponent, root, titleTv, bodyTv, yesTv, noTv);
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
        // Reports every variable as accepted without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; nothing is written to the views.
            dirtyFlags = 0L;
        }

    }

}

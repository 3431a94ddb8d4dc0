/*
 * Binding for a layout with a single guide text view in slot 1, with no variables. Its state is
 * one dirty mask: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it. So
 * hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.topu.livechat.R;

public final class GuideBinding extends SingleTextBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_guide, 1);
    }

    public GuideBinding(DataBindingComponent bindingComponent, View root, TextView guide) {
        super(bindingComponent, root, guide);
    }

    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, not ORed; the single bit 0x1 is all this binding tracks.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int fieldId) {
        // There are no observable fields, so every change notification returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

}

/*
 * Binding over ContentHolderBinding for a layout with a container view and one support text view
 * mapped to slot 1. It binds no variables and keeps only a dirty mask, which invalidateAll sets to
 * 0x1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.topu.livechat.R;

public final class SupportBinding extends ContentHolderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_support, 1);
    }

    public SupportBinding(DataBindingComponent bindingComponent, View root, View container, TextView support) {
        // container is a plain View and support is a TextView; both go to the superclass
        // unchanged.
        super(bindingComponent, root, container, support);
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
            // Setting the bit before requestRebind keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int fieldId) {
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
        // Returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

}

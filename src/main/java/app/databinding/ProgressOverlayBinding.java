/*
 * Binding for a progress overlay with a shadow view and a progress label. It has no variables, so
 * binding only clears its single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ProgressOverlayBinding extends ViewLabelBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Registers the shadow and progress text ids at binding slots 1 and 2.
        VIEWS_WITH_IDS.put(R.id.shadow, 1);
        VIEWS_WITH_IDS.put(R.id.tv_progress, 2);
    }

    public long mDirtyFlags;

    public ProgressOverlayBinding(DataBindingComponent bindingComponent, View root, View shadow, TextView tvProgress) {
        super(bindingComponent, root, shadow, tvProgress);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Reports any variable as handled without keeping it.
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
            // 1 is the only flag, and hasPendingBindings tests for nonzero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view updates are needed, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
}

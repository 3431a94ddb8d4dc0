/*
 * Concrete binding for a frame holding a shadow view and a container, with no bound expressions.
 * It registers both view ids and keeps one dirty bit. invalidateAll sets the bit and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.topu.livechat.R;

public final class ShadowContainerBinding extends FrameViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit written, so a nonzero value means a full invalidation is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, storing nothing and leaving the flags unchanged.
        return true;
    }

    public ShadowContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout container,
            View shadow) {
        super(bindingComponent, root, container, shadow);
    }
}

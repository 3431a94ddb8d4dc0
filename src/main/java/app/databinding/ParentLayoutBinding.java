/*
 * Concrete binding for a layout with a single parent view and no bound variables. Its one dirty
 * bit, 0x1, is set by invalidateAll and cleared by executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.topu.livechat.R;

public final class ParentLayoutBinding extends BaseBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.parent, 1);
    }

    public ParentLayoutBinding(View root, int localFieldCount, Object bindingComponent) {
        // Unlike its siblings, it takes the local field count and binding component as arguments
        // and passes them straight to the base constructor.
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}

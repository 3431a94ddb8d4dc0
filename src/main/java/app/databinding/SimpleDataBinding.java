/*
 * A minimal binding, built directly on ViewDataBinding, for a layout with no bound views besides
 * its root. The one-argument constructor tags the root and marks the binding dirty. The first
 * executeBindings then only clears that flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public final class SimpleDataBinding extends ViewDataBinding {

    public SimpleDataBinding(android.view.View root, int localFieldCount, java.lang.Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Binds a layout whose only bound view is its root. */
    public SimpleDataBinding(android.view.View root) {
        // Zero local fields and a null component mean nothing is observed, so onFieldChange has no
        // work to do.
        this(root, 0, null);
        // Clears any existing tag on the root before setRootTag stores this binding there;
        // invalidateAll then schedules the first, empty, pass.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

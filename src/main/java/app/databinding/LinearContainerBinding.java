/*
 * Wraps a layout whose only view is a root LinearLayout and which has no variables, so binding
 * comes down to setting and clearing one dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll runs, because this
     * constructor never calls it.
     */
    public long dirtyFlags;


    public LinearContainerBinding(
            DataBindingComponent bindingComponent,
            View root,
            LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Accepts any variable id while storing nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout with no variables and can be built two ways: around an existing linear layout, or
 * by mapping an inflated root whose single slot holds a text view. Private helpers read, set and
 * clear the dirty flags under the object lock, and the overridden methods delegate to them. As a
 * result, hasPendingBindings is true from invalidateAll until executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearRootBinding extends ViewDataBinding {
    // 0 when bound to an inflated root view, 1 when built around an existing layout
    public final int bindingType;

    public long mDirtyFlags;

    // views
    public final View root;

    public LinearRootBinding(DataBindingComponent bindingComponent, View view, LinearLayout layout) {
        super(bindingComponent, view, 0);
        // Marks this path with 1 and leaves the flags at their default zero, so nothing is pending
        // and no rebind is requested.
        this.bindingType = 1;
        this.root = layout;
    }

    public LinearRootBinding(View root) {
        // One slot: index 0 is the root view itself, cast to TextView in the private constructor,
        // so an inflated root of another type throws ClassCastException.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private LinearRootBinding(View root, Object[] mapBindings) {
        super(null, root, 0);
        this.bindingType = 0;
        // -1 sets every bit; invalidateAll below then narrows the flags to 0x1 and requests a
        // rebind.
        this.mDirtyFlags = -1;
        TextView title = (TextView) mapBindings[0];
        this.root = title;
        // Clears the root view's tag before setRootTag tags it with this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private void clearDirtyFlags() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private boolean hasDirtyFlags() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private void setDirtyFlags() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return hasDirtyFlags();
    }

    @Override
    public final void invalidateAll() {
        setDirtyFlags();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object o, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        clearDirtyFlags();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing the value.
        return true;
    }
}

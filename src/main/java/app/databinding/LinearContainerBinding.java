package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only view is the root LinearLayout. It has no variables, so b0 always returns
 * false and g0 always returns true.
 */
public final class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    /**
     * Nonzero means a rebind is pending. R sets it to 1 and d resets it to 0.
     */
    public long dirtyFlags;


    public LinearContainerBinding(
            DataBindingComponent bindingComponent,
            View root,
            LinearLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }

    @Override
    public final boolean b0(androidx.databinding.a_2 observable, int localFieldId) {
        return false;
    }

    @Override
    public final boolean g0(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        c0();
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

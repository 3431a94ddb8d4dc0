/*
 * Binding whose only real work is the included progress layout. invalidateAll, hasPendingBindings
 * and executeBindings each handle their own dirtyFlags and then pass on to includedView. There are
 * no variables or observed fields, so the included binding is what a rebind actually refreshes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.topu.livechat.R;

/** Binding of layout/webview_layout: a web page under the included billing progress layout. */
public final class WebviewLayoutBinding extends ViewDataBinding {
    /**
     * Four view slots. The static block records that the view at index 0 includes one layout,
     * bound into slot 1.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(4);
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The include tagged layout_billing_progress under view 0 goes to binding slot 1 and is
        // inflated from R.layout.layout_billing_progress.
        includedLayouts.setIncludes(0, new String[]{"layout_billing_progress"}, new int[]{1}, new int[]{R.layout.layout_billing_progress});
    }

    public final SingleTextBinding4 includedView;
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public WebviewLayoutBinding(DataBindingComponent bindingComponent, View root, SingleTextBinding4 includedView, FrameLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.includedView = includedView;
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The included binding is marked dirty too, so its views rebind together with this one.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked under the lock. The child's check runs after the lock is
            // released, so the two bindings' locks are never held together.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includedView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The included binding's pending work runs after this binding's flag is cleared.
        executeBindingsOn(includedView);
    }
}

/*
 * Binding for a web page screen that holds an included layout next to a WebView. The included
 * binding is handled as a child. hasPendingBindings also asks the child, invalidateAll invalidates
 * it too, and a change notification from it sets bit 0x1. Each executeBindings pass runs the
 * child's bindings after clearing this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;


import com.topu.livechat.R;

public final class WebViewBinding extends WebPageBinding {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    static {
        // The view at slot 1 hosts one included layout, whose binding sits at slot 2 of the
        // five-slot array.
        includedLayouts.setIncludes(1, new String[]{"layout_billing_progress"}
            , new int[]{2}
            , new int[]{R.layout.layout_billing_progress});
    }
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.head_view, 3);
        viewIds.put(R.id.web_view, 4);
    }

    public long dirtyFlags;
    public WebViewBinding(DataBindingComponent bindingComponent, View root,
          Space headView,
          SingleTextBinding4 layoutBilling,
          FrameLayout container,
          WebView webView) {
        super(bindingComponent, root,
          headView,
          layoutBilling,
          container,
          webView);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending for the whole screen.
        if (billingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        billingBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldId, int fieldId) {
        // Every field index is routed to the included binding; the cast assumes that binding is
        // the only observed field.
        return onChangeBillingBinding((SingleTextBinding4) localFieldId, fieldId);
    }
    private boolean onChangeBillingBinding(SingleTextBinding4 BillingBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for a change to all properties. It sets bit 0x1 and
            // returns true so a rebind is scheduled; other ids are ignored.
            case 0 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so the included layout updates
        // together with the screen.
        executeBindingsOn(billingBinding);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Holds a spacer, a container, a WebView and an included SingleTextBinding4 kept in
 * billingBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Space;

public abstract class WebPageBinding extends androidx.databinding.ViewDataBinding {

    public final Space spacer;
    public final SingleTextBinding4 billingBinding;
    public final FrameLayout container;
    public final WebView webView;

    public WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Space spacer,
                          SingleTextBinding4 billingBinding, FrameLayout container, WebView webView) {
        // The one local field slot goes with the included child binding, since the plain views
        // need none.
        super(bindingComponent, root, 1);
        this.spacer = spacer;
        this.billingBinding = billingBinding;
        this.container = container;
        this.webView = webView;
    }
}

/*
 * Base binding keeping a WebView, a rating row, a spacer and two nested bindings, category and
 * bottomItemLayout, for the parts of the layout they cover.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Space;

public abstract class WebViewBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    public final SingleTextBinding4 category;
    public final Space collapseButton;
    public final AbstractImageBinding bottomItemLayout;
    public final LinearLayout ratingButton;
    public final WebView webView;

    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, SingleTextBinding4 category, Space collapseButton, AbstractImageBinding bottomItemLayout, LinearLayout ratingButton, WebView webView) {
        // Two observable field slots are reserved in ViewDataBinding here, unlike the zero passed
        // by the other base bindings.
        super(bindingComponent, root, 2);
        this.category = category;
        this.collapseButton = collapseButton;
        this.bottomItemLayout = bottomItemLayout;
        this.ratingButton = ratingButton;
        this.webView = webView;
    }

}

/*
 * Holds the views of a web page screen: the WebView, the swipe-to-refresh layout, the progress
 * bar, the empty view, the button, the spacer and the container. It also holds a click listener
 * that a subclass stores through the abstract setter. The setClickHandler method forwards to that
 * setter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtavik.happy.ui.widgets.EmptyView;

public abstract class AbstractWebPageBinding extends ViewDataBinding {
    public final Button button;
    public final LinearLayout container;
    public final EmptyView emptyView;
    public final Space space;
    public final WebView webView;
    public final SwipeRefreshLayout refreshLayout;
    public final ProgressBar progressBar;
    /**
     * Holds the click listener. Only a subclass's setClickListener can fill it.
     */
    public View.OnClickListener mClickListener;
    /** Names the result page reads (ResultPageController): the status-bar space and the top bar's button. */
    public final Space statusBar;
    public final View topBar;

    public AbstractWebPageBinding(DataBindingComponent DataBindingComponent, View view, Button button, WebView webView, Space space, ProgressBar progressBar, EmptyView emptyView, SwipeRefreshLayout swipeRefreshLayout, LinearLayout linearLayout) {
        // A local field count of 0 means no observable fields are tracked.
        super(DataBindingComponent, view, 0);
        this.button = button;
        this.webView = webView;
        this.space = space;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.refreshLayout = swipeRefreshLayout;
        this.container = linearLayout;
        // statusBar is the same Space object as space, not a second view, so changing one changes
        // the other.
        this.statusBar = space;
        // topBar is the same Button as button, exposed only as a View.
        this.topBar = button;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * Another name for setClickListener, so either call stores the listener the same way.
     */
    public final void setClickHandler(View.OnClickListener clickHandler) {
        setClickListener(clickHandler);
    }
}

/*
 * Abstract binding for a web page screen: a WebView with a title, a header, an empty view and a
 * swipe-refresh wrapper. It has no variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.ui.widgets.HeadView;

public abstract class WebPageBinding2 extends ViewDataBinding {
  
  public final WebView webView;
  public final TextView title;
  public final HeadView header;
  public final EmptyView emptyView;
  public final SwipeRefreshLayout refresh;
  
  public WebPageBinding2(DataBindingComponent bindingComponent, View root, WebView webView, TextView title, HeadView header, EmptyView emptyView, SwipeRefreshLayout refresh) {
    // Passes 0 observable fields; the five views are stored exactly as given.
    super(bindingComponent, root, 0);
    this.webView = webView;
    this.title = title;
    this.header = header;
    this.emptyView = emptyView;
    this.refresh = refresh;
  }
}

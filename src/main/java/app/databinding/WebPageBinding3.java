/*
 * Abstract binding holder for a web page screen that keeps a WebView, two HeadViews, a
 * MessageChatHeader, a ProgressBar, an EmptyView and a SwipeRefreshLayout as final fields, each
 * assigned once and read directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.ui.widgets.HeadView;

public abstract class WebPageBinding3 extends ViewDataBinding {

    public final HeadView headerView;
    public final WebView webView;
    /**
     * headerView and footerHead share the HeadView type, so swapping their constructor arguments
     * compiles but binds each to the other view.
     */
    public final HeadView footerHead;
    public final MessageChatHeader chatHeader;
    public final ProgressBar progressBar;
    public final EmptyView emptyView;
    public final SwipeRefreshLayout refreshLayout;

    public WebPageBinding3(DataBindingComponent _bindingComponent
            , View _root
            , HeadView headerView
            , WebView webView
            , HeadView footerHead
            , MessageChatHeader chatHeader
            , ProgressBar progressBar
            , EmptyView emptyView
            , SwipeRefreshLayout refreshLayout
    ) {
        // The 0 reserves no observable local-field slots in ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.headerView = headerView;
        this.webView = webView;
        this.footerHead = footerHead;
        this.chatHeader = chatHeader;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }

    
}

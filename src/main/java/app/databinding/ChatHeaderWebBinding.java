/*
 * Holds the views of a chat header page: a web view, a swipe-refresh container, a progress bar, an
 * empty view, a game image and spacers. The concrete binding is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.EmptyView;

public abstract class ChatHeaderWebBinding extends ViewDataBinding {

    public final MessageChatHeader head;
    public final Space emptyHeadView;
    public final ImageView gameView;
    public final EmptyView emptyView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Space viewEmpty;
    public final WebView webLayout;

    /**
     * Each view is stored exactly as passed; the argument 0 tells ViewDataBinding that no
     * observable local fields are tracked.
     */
    public ChatHeaderWebBinding(DataBindingComponent bindingComponent, View root, Space viewEmpty, WebView webLayout, Space emptyHeadView, MessageChatHeader head, ProgressBar progressBar, ImageView gameView, EmptyView emptyView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, 0);
        this.viewEmpty = viewEmpty;
        this.webLayout = webLayout;
        this.emptyHeadView = emptyHeadView;
        this.head = head;
        this.progressBar = progressBar;
        this.gameView = gameView;
        this.emptyView = emptyView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}

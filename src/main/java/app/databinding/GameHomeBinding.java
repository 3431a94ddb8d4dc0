/*
 * Binds a game page layout of two head views, a chat header, a WebView, a progress bar, an empty
 * view and a swipe refresh layout. It binds no variables and observes no fields. The class
 * forwards the views to its superclass and keeps one dirty bit, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.ui.widgets.HeadView;

public final class GameHomeBinding extends WebPageBinding3 {

    /**
     * Maps seven view ids to slots 1 to 7, from head_view at 1 to view_empty at 7.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.head_view, 1);
        viewIds.put(R.id.header, 2);
        viewIds.put(R.id.view_root, 3);
        viewIds.put(R.id.game_view, 4);
        viewIds.put(R.id.empty_head_view, 5);
        viewIds.put(R.id.progress_bar, 6);
        viewIds.put(R.id.view_empty, 7);
    }

    /**
     * headView and headView1 share the HeadView type, so swapping them compiles but exchanges the
     * two head views in the superclass.
     */
    public GameHomeBinding(DataBindingComponent componentBundle, View rootView,
            HeadView headView, WebView webView, HeadView headView1,
            MessageChatHeader messageChatHeader, ProgressBar progressBar, EmptyView emptyView,
            SwipeRefreshLayout smartRefreshLayout) {
        super(componentBundle, rootView, headView, webView, headView1,
                messageChatHeader, progressBar, emptyView, smartRefreshLayout);
    }

    /**
     * 0 until invalidateAll stores 1, because the constructor does not invalidate.
     */
    public long dirtyFlags;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldIndex, Object mSelf, int id) {
        return false;
    }


    /**
     * Only the flag is reset, since there are no expressions to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

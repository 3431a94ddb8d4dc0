/*
 * Binding for a chat header layout made of a swipe-refresh root, a web view, spacers, a header, a
 * progress bar and an empty view. It declares no variables, so binding consists only of clearing
 * its dirty flag. The views arrive through the constructor, and sViewIndexes maps eight view ids
 * to indexes 1 through 8. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings
 * reports whether that bit is set, and executeBindings resets it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.EmptyView;

public final class ChatHeaderBinding extends ChatHeaderWebBinding {

    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.head_view, 1);
        sViewIndexes.put(R.id.header, 2);
        sViewIndexes.put(R.id.refresh, 3);
        sViewIndexes.put(R.id.view_root, 4);
        sViewIndexes.put(R.id.game_view, 5);
        sViewIndexes.put(R.id.empty_head_view, 6);
        sViewIndexes.put(R.id.progress_bar, 7);
        sViewIndexes.put(R.id.view_empty, 8);
    }

    /**
     * Only bit 0x1 is ever set, and only by invalidateAll.
     */
    public long mDirtyFlags;

    public ChatHeaderBinding(DataBindingComponent bindingComponent, View root, Space emptyHeadView, WebView gameView, Space headView, MessageChatHeader header, ProgressBar progressBar, ImageView refresh, EmptyView viewEmpty, SwipeRefreshLayout viewRoot) {
        super(bindingComponent, root, emptyHeadView, gameView, headView, header, progressBar, refresh, viewEmpty, viewRoot);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores both the id and the value and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object listener, int localFieldId) {
        // With no observable fields, no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The layout has no binding expressions, so clearing the flags under the lock is the
        // entire bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a web page layout whose only variable is a click listener. The listener is attached to the
 * button on the rebind that follows a listener change or a full invalidation. The setter sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings takes and clears both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.EmptyView;

public final class GameWebBinding extends AbstractWebPageBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 2 to 8 of the mapped view array hold views that have no binding expressions.
        VIEW_IDS.put(R.id.head_view, 2);
        VIEW_IDS.put(R.id.web_layout, 3);
        VIEW_IDS.put(R.id.view_root, 4);
        VIEW_IDS.put(R.id.game_view, 5);
        VIEW_IDS.put(R.id.empty_head_view, 6);
        VIEW_IDS.put(R.id.progress_bar, 7);
        VIEW_IDS.put(R.id.view_empty, 8);
    }
    public long dirtyFlags;
    public GameWebBinding(DataBindingComponent bindingComponent, View root, Button button, WebView webView, Space bottomSpace, ProgressBar progressBar, EmptyView emptyView, SwipeRefreshLayout swipeRefreshLayout, LinearLayout topSpace) {
        super(bindingComponent, root, button, webView, bottomSpace, progressBar, emptyView, swipeRefreshLayout, topSpace);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation uses bit 0x2, kept apart from the listener bit 0x1.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 53 is the listener; any other id returns false.
        if (53 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else variableSet = false;

        return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // Stored in the inherited field that executeBindings reads.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags = (dirtyFlags | 0x1L);
        }
        super.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.mClickListener;

        // Mask 0x3 matches either bit; a null listener is passed through as well, which removes
        // any earlier listener from the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }
}

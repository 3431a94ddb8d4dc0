/*
 * Concrete binding for a screen with a web view, a header, a head view, an empty view and a
 * refresh layout. It has no bound variables, so binding only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.ui.widgets.HeadView;

public final class GameCenterBinding extends WebPageBinding2 {

    /**
     * Maps five view ids to binding slots 1 to 5.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.head_view, 1);
        idMap.put(R.id.game_center_header, 2);
        idMap.put(R.id.view_root, 3);
        idMap.put(R.id.game_center, 4);
        idMap.put(R.id.view_empty, 5);
    }

    public GameCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, WebView webView, TextView headerText, HeadView headView, EmptyView emptyView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, webView, headerText, headView, emptyView, refreshLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 bit is the only state: it is set here and cleared by
                // executeBindings, which updates no view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, so setVariable never reports an
        // unknown variable.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}

/*
 * Binds a page with a web view, a header, a refresh layout and an empty state. The public
 * constructor gathers eight ids into slots 1 to 8 of a nine-slot array, with the root frame in
 * slot 0, and hands them to the parent in the order the parent declares. The flags start with
 * every bit set, so the binding counts as pending until the first executeBindings, which clears
 * them without writing to any view. invalidateAll raises bit 0x1 and schedules a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.header.ActivityViewHeader;
import com.galtavik.happy.ui.widgets.EmptyView;

public final class GameHeaderBinding extends ActivityWebBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot number is the index used by the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.view_root, 4);
        sViewsWithIds.put(R.id.game_view, 5);
        sViewsWithIds.put(R.id.empty_head_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.view_empty, 8);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object o, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public GameHeaderBinding(View root) {
        // Nine slots are the root plus the eight mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private GameHeaderBinding(View root, Object[] mapBindings) {
        // Slots are passed in the parent's order, not the table's; for example, the web view in
        // slot 5 is the second view argument.
        super(null, root, (Space) mapBindings[6], (WebView) mapBindings[5],
                (Space) mapBindings[1], (ActivityViewHeader) mapBindings[2],
                (ProgressBar) mapBindings[7], (ImageView) mapBindings[3],
                (EmptyView) mapBindings[8], (SwipeRefreshLayout) mapBindings[4]);
        FrameLayout headView = (FrameLayout) mapBindings[0];
        // Clears the tag on the root frame before setRootTag marks the root with this binding.
        headView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}

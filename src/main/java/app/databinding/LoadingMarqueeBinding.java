/*
 * Binding for a layout with a loading view and a marquee view; it has no variables, so it writes
 * nothing and its dirty flag only records that a pass is due. The public constructor maps three
 * view slots, passes the loading view to the superclass, attaches itself to the root and schedules
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.random.LoadingView;
import com.galtavik.happy.random.UpMarqueeView;

public final class LoadingMarqueeBinding extends LoadingBinding3 {
    public static final SparseIntArray viewIds;
    /**
     * Set to -1 by this initializer after the superclass constructor returns, then replaced by 1
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public LoadingMarqueeBinding(View view) {
        // Maps the child views once and hands them to the constructor below.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
    }

    private LoadingMarqueeBinding(View view, Object[] objects) {
        super(null, view, (LoadingView) objects[1]);
        UpMarqueeView upMarqueeView = (UpMarqueeView) objects[2];
        ((FrameLayout) objects[0]).setTag(null);
        // Slot 0 is the root FrameLayout, whose tag is cleared just above; setRootTag then records
        // this binding on the root view.
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.loading_view_match, 1);
        sparseIntArray.put(R.id.up_marquee_match, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}

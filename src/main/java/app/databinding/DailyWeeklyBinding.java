/*
 * Binding for a layout with a FrameLayout root and two text views, tv_daily and tv_weekly, built
 * directly from an inflated root view. The public constructor lets ViewDataBinding.mapBindings
 * collect the views into an array. The private constructor unpacks that array, hands the text
 * views to TwoTextBinding4, registers the binding on the root and forces a first rebind. No
 * variables are bound, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.topu.livechat.R;

public final class DailyWeeklyBinding extends TwoTextBinding4 {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.tv_daily, 1);
        viewIdIndex.put(R.id.tv_weekly, 2);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    public DailyWeeklyBinding(View root) {
        // The array has 3 slots: index 0 holds the root, and viewIdIndex sends tv_daily to 1 and
        // tv_weekly to 2.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIdIndex));
    }

    private DailyWeeklyBinding(View root, Object[] bindings) {
        super(null, root, ((TextView) bindings[1]), ((TextView) bindings[2]));
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind; when executeBindings runs, dirtyFlags drops to 0.
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int field, Object value) {
        return true;
    }

}

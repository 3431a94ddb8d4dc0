/*
 * Binds a progress hint layout with a FrameLayout root, a hint text, a time text and a progress
 * image. The constructor maps the tree once, hands the views to the base and schedules the first
 * pass. One dirty-flag word marks a pending rebind, and the rebind pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class ProgressHintBinding extends ProgressBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The hint, time and progress views take slots 1, 2 and 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_hint, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.iv_progress, 3);
    }

    public ProgressHintBinding(View view) {
        // Four slots means the root plus the three ids above. No layouts are included.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // The view bindings are mapped once and then handed to the super constructor.
    private ProgressHintBinding(View view, Object[] bindings) {
        // The base takes the image from slot 3 first, then the hint from slot 1 and the time from
        // slot 2, with null as its last argument.
        super(view, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], null);
        // All bits are set until invalidateAll replaces them with 1 at the end of the constructor.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Schedules the first binding pass so the binding starts out marked as pending.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used by this binding.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int i) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so the pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }
}

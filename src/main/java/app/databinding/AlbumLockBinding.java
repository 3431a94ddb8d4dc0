/*
 * Concrete binding for a frame that holds two image views. The public constructor has the library
 * find the views by id, passes them to the parent, tags the root with this binding and invalidates
 * once. No data is bound, so the flag methods only track whether a pass is pending, and
 * setVariable accepts every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class AlbumLockBinding extends DualIconBinding {
    /**
     * Slots 1 and 2 of the mapped array receive the two image views; slot 0 is the root frame.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_album, 1);
        viewIds.put(R.id.iv_lock, 2);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x1,
     * and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public AlbumLockBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }
    // The views are mapped once and handed on to the actual constructor.
    private AlbumLockBinding(View root, Object[] bindings) {
        // mapBindings sizes the array at 3, so slots 1 and 2 are the only view slots besides the
        // root.
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldId, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

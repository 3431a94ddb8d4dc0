/*
 * Binds a layout with a single image view in slot 1. One dirty-flag word marks a pending rebind,
 * and the rebind pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ImageOnlyBinding2 extends ImageOnlyBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image view takes slot 1, the only slot besides the root.
        sViewsWithIds.put(R.id.image, 1);
    }

    public ImageOnlyBinding2(DataBindingComponent component, View view, ImageView image) {
        super(component, view, image);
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
            // Bit 1 marks the pending rebind. It is set under the lock so it cannot race
            // executeBindings.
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
        // No values are bound to the image here, so the pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}

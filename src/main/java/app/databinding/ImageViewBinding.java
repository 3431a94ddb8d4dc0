/*
 * Binds a frame holding one image view, with no variables. The dirty bit only records whether
 * invalidateAll ran since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topu.livechat.R;

public final class ImageViewBinding extends FrameImageBinding {
    /**
     * Maps the image view id to slot 1, with slot 0 taken by the root.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_view, 1);
    }

    /**
     * The container and image views are given by the caller rather than found through viewIdMap.
     */
    public ImageViewBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final FrameLayout container, final ImageView ivView) {
        super(bindingComponent, root, container, ivView);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only bit ever used, and executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object ref, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is accepted, and the value is discarded.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

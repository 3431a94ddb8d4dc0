/*
 * Binding for a video thumbnail with a photo and a play icon. It has no variables or expressions:
 * the views are only located, and each rebind just clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class VideoThumbBinding extends DualImageBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The photo and the play icon sit at slots 1 and 2 of the mapped view array.
        VIEW_IDS.put(R.id.iv_photo, 1);
        VIEW_IDS.put(R.id.iv_play, 2);
    }

    public VideoThumbBinding(DataBindingComponent component, View root, ImageView image, ImageView button) {
        super(component, root, image, button);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and stores nothing.
        final boolean variableSet = true;
        return variableSet;
    }
}

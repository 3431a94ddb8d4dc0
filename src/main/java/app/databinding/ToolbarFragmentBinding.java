/*
 * Forwards a back button, a status bar view and a toolbar view to ImageWithOverlayBinding, keeping
 * its own dirty flags. invalidateAll sets them to 0x1, and executeBindings clears them without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.topu.livechat.R;

public final class ToolbarFragmentBinding extends ImageWithOverlayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The status bar, toolbar, back and fragment container ids take slots 1 to 4; the
        // container view is not passed to the constructor.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    public ToolbarFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, AppCompatImageView back, View statusBar, View toolBar) {
        // The back button comes first here and is passed on in the same order.
        super(bindingComponent, rootView, back, statusBar, toolBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0x0L;
}

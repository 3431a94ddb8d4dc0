/*
 * Binding for a row with a leading icon, two text views and a trailing image, with no variables to
 * bind. Its dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.topu.livechat.R;

public final class IconLeftRightBinding extends IconTextBinding2   {
    /**
     * Slot indices 1 to 4, one for each of the four view ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
    }

	public long mDirtyFlags;
    /**
     * The argument order here puts the root view first and the binding component last, and the
     * arguments are passed to the superclass in that same order.
     */
    public IconLeftRightBinding(View rootView, ImageView ivIcon, TextView tvLeft, TextView tvRight, androidx.databinding.DataBindingComponent bindingComponent) {
        super(rootView, ivIcon, tvLeft, tvRight, bindingComponent);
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
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset. No view is written, so a rebind changes nothing on screen.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

	@Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

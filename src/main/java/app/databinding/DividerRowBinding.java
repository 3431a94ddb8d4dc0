/*
 * Row binding that finds its views by walking the root with mapBindings instead of receiving them.
 * It hands them to the parent in the order the parent expects, then tags the root and invalidates.
 * There are no variables, so the first executeBindings only clears the 0x1 bit that invalidateAll
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class DividerRowBinding extends StatusItemBinding {

    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.topDivider, 1);
        sViewIndexes.put(R.id.iv_icon, 2);
        sViewIndexes.put(R.id.tv_left, 3);
        sViewIndexes.put(R.id.iv_right, 4);
        sViewIndexes.put(R.id.bottomDivider, 5);
    }

    /**
     * Every bit starts set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DividerRowBinding(View root) {
        // mapBindings fills an array of 6 slots, one for the root at index 0 and one for each of
        // the five ids in sViewIndexes.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewIndexes));
    }

    // bindings holds the views found by their index in sViewIndexes; index 0 is the root
    private DividerRowBinding(View root, Object[] bindings) {
        // The parent receives the bottom divider (5), the right icon (4), the top divider (1) and
        // the left text (3), in that order.
        super(null, root, (View) bindings[5], (ImageView) bindings[4], (View) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root links it to this binding, so the binding can later be retrieved from
        // the view.
        setRootTag(root);
        // This call runs last, after the views are assigned and the root is tagged, so the rebind
        // it schedules finds a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object listener, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binding for a stats layout with save_count, save_tag and save_best, and no variables. Its dirty
 * flag is set by invalidateAll, which also queues a rebind, read by hasPendingBindings and cleared
 * by executeBindings, which writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.topu.livechat.R;

public final class SaveStatsBinding extends ThreeTextBinding2   {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three view ids take slots 1 to 3.
        sViewsWithIds.put(R.id.save_count, 1);
        sViewsWithIds.put(R.id.save_tag, 2);
        sViewsWithIds.put(R.id.save_best, 3);
    }

	public long mDirtyFlags;
    /**
     * The root view comes first and the binding component last, and the four views pass to the
     * superclass in the order received.
     */
    public SaveStatsBinding(View rootView, LinearLayout save_best, TextView save_count, TextView save_tag, TextView save_label, androidx.databinding.DataBindingComponent bindingComponent) {
        super(rootView, save_best, save_count, save_tag, save_label, bindingComponent);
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
            // Assigning 0x1 rather than OR-ing makes no difference here, since this is the only
            // bit the class uses.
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
        // Clearing under the lock pairs with the write in invalidateAll.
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

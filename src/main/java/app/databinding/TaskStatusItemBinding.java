/*
 * Concrete binding for a task status row with a title and two status texts. It binds no values, so
 * it only runs the flag cycle of invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class TaskStatusItemBinding extends ThreeTextViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public TaskStatusItemBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView completed, TextView incomplete) {
        super(bindingComponent, root, title, completed, incomplete);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_completed, 2);
        // The three text view ids take slots 1, 2 and 3, matching the three views handed to the
        // constructor.
        sViewsWithIds.put(R.id.tv_incomplete, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value, since no variable is held here.
        return true;
    }
}

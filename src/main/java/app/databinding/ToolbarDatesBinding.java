/*
 * Binding for a toolbar layout with day, week, month and total text views, whose ids map to
 * indexes 1 through 5. It declares no variables: invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports that bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.Toolbar;

public final class ToolbarDatesBinding extends ToolbarTextBinding {

    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.toolbar, 1);
        sViewIndexes.put(R.id.tv_day, 2);
        sViewIndexes.put(R.id.tv_week, 3);
        sViewIndexes.put(R.id.tv_month, 4);
        sViewIndexes.put(R.id.tv_total, 5);
    }

    /**
     * Zero or 0x1 are the only values it ever holds.
     */
    public long mDirtyFlags;

    public ToolbarDatesBinding(View root, TextView tvDay, TextView tvMonth, TextView tvTotal, TextView tvWeek, DataBindingComponent bindingComponent, Toolbar toolbar) {
        // The parent takes the same order as this constructor, with the root first and the binding
        // component after the four text views.
        super(root, tvDay, tvMonth, tvTotal, tvWeek, bindingComponent, toolbar);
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
        // Every id is accepted and ignored, so the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object listener, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No bound values exist, so the bind only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

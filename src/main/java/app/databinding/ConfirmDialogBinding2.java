/*
 * Concrete binding over the StatsItemBinding views that binds no data of its own. viewIdIndex
 * records layout view ids against slot numbers, and dirtyFlags records whether a rebind is
 * pending. invalidateAll marks the binding dirty and asks for a rebind, executeBindings clears the
 * mark, and hasPendingBindings reports the mark in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.topu.livechat.R;

public final class ConfirmDialogBinding2 extends StatsItemBinding {
    /**
     * Static table filled once at class load; for example, R.id.tv_1 maps to slot 3 and
     * R.id.space_bottom to slot 7.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.bg_view, 1);
        viewIdIndex.put(R.id.image, 2);
        viewIdIndex.put(R.id.tv_1, 3);
        viewIdIndex.put(R.id.tv_2, 4);
        viewIdIndex.put(R.id.confirm_button, 5);
        viewIdIndex.put(R.id.tv_child, 6);
        viewIdIndex.put(R.id.space_bottom, 7);
    }
    /**
     * Nonzero means a rebind is pending; the methods below read and write it under this object's
     * lock.
     */
    public long dirtyFlags;
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int id) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int field, Object value) {
        // Every variable id is accepted and its value ignored, so no caller sees a rejection.
        return true;
    }
    public ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, View divider, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour) {
        super(bindingComponent, root, divider, valueOne, valueTwo, valueThree, valueFour);
    }
}

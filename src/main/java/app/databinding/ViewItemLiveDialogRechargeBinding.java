/*
 * Concrete binding for a layout with a container and two text views, all received from the caller
 * and passed up. It binds no variables, so its cycle is one dirty flag raised by invalidateAll and
 * lowered by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Binds layout/view_item_live_dialog_recharge (the data-binding compiler's Impl class). */
public final class ViewItemLiveDialogRechargeBinding extends LabelPairBinding {
    /**
     * Public and static, so one array serves every instance; this class adds nothing to it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The constructor does not invalidate, so this starts at 0 and becomes 1 only through
     * invalidateAll.
     */
    public long dirtyFlags;

    public ViewItemLiveDialogRechargeBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, TextView firstText, TextView secondText) {
        super(bindingComponent, root, layout, firstText, secondText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id: this layout accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a layout with three text views, which are passed straight to the parent. It
 * has no variables, and its dirty flag only records that invalidateAll asked for a rebind;
 * executeBindings then clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Binds layout/match_remind_dialog (the data-binding compiler's Impl class). */
public final class MatchRemindDialogBinding extends ThreeTextBinding4 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; the constructor sets nothing, so it
     * starts at 0.
     */
    public long dirtyFlags;

    public MatchRemindDialogBinding(DataBindingComponent bindingComponent, View root, TextView textView3, TextView textView2, TextView textView1) {
        super(bindingComponent, root, textView3, textView2, textView1);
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
        // No variable ids are known, so false tells the caller the id was not consumed.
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

/*
 * Concrete binding for a layout with one LinearLayout, which comes in through the constructor and
 * is kept by the parent class. It binds no variables, so its binding cycle is one dirty flag that
 * invalidateAll raises and executeBindings lowers, with no view written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

/** Binds layout/learn_more_content_no_title (the data-binding compiler's Impl class). */
public final class LearnMoreContentNoTitleBinding extends ContainerBinding3 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * In this class it only ever holds 1 (set by invalidateAll) or 0 (cleared by executeBindings);
     * the constructor sets nothing, so a new instance reports no pending bindings.
     */
    public long dirtyFlags;

    public LearnMoreContentNoTitleBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout0) {
        super(bindingComponent, root, linearLayout0);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same monitor that invalidateAll writes under, so hasPendingBindings on
        // another thread sees the reset.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

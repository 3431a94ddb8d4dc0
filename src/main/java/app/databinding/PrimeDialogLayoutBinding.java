/*
 * Concrete binding for a layout of an image, a container, three text views and a divider, all
 * passed to the parent. With no variables, its binding work is one dirty flag that invalidateAll
 * raises and executeBindings lowers, and no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/** Binds layout/prime_dialog_layout (the data-binding compiler's Impl class). */
public final class PrimeDialogLayoutBinding extends SubscribeItemBinding {
    /**
     * This class adds no entries to it; being public and static, one array is shared by every
     * instance.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not invalidate; only 1 and 0 are written here.
     */
    public long dirtyFlags;

    public PrimeDialogLayoutBinding(DataBindingComponent bindingComponent, View root, ImageView image, ConstraintLayout layout, TextView firstText, TextView secondText, View divider, TextView thirdText) {
        super(bindingComponent, root, image, layout, firstText, secondText, divider, thirdText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules a pending bind for a later frame instead of running
        // executeBindings now.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

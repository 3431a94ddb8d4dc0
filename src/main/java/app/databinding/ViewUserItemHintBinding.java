/*
 * Binding for a list-row layout with an image, top and bottom lines and three texts. It has no
 * variables, so the only rebind trigger is invalidateAll. dirtyFlags is set to 1 there and cleared
 * in executeBindings, and every access to it holds this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Binds layout/view_user_item_hint (the data-binding compiler's Impl class). */
public final class ViewUserItemHintBinding extends ListRowBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    /**
     * The caller supplies the found views. No root tag is set and no rebind is requested here, so
     * the flag stays 0 until invalidateAll.
     */
    public ViewUserItemHintBinding(DataBindingComponent bindingComponent, View root, View bottomLine, ImageView image, LinearLayout layout, View topLine, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, bottomLine, image, layout, topLine, firstText, secondText, thirdText);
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
        // No observed field exists, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this reset from interleaving with invalidateAll running on another
        // thread.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Hands a recharge dialog's button, close image, and message and title texts to
 * ButtonTextBinding3. Because there are no variables, it adds only dirty-flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Binds layout/dialog_recharge_coins (the data-binding compiler's Impl class). */
public final class DialogRechargeCoinsBinding extends ButtonTextBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public DialogRechargeCoinsBinding(View root, Button rechargeButton, ImageView closeImage, TextView messageText, TextView titleText, DataBindingComponent bindingComponent) {
        // The base takes root first and the binding component last, unlike the other bindings
        // here, so keep that order when calling it.
        super(root, rechargeButton, closeImage, messageText, titleText, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view content changes here.
            mDirtyFlags = 0;
        }
    }
}

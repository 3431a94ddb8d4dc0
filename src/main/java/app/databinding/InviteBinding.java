/*
 * Concrete binding for an invite card with a message label and an invite button, passed on to
 * ButtonCardBinding, with no bound expressions. Its single dirty bit, 2, is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.topu.livechat.R;

public final class InviteBinding extends ButtonCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.btn_invite, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 29 must be an Integer. A null value throws NullPointerException on unboxing, and
        // another type throws ClassCastException. The value is not kept and no flag is set. Any
        // other id returns false.
        if (29 == variableId) {
            ((Integer) variable).intValue();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public InviteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button btnInvite, CardView card,
            TextView tvMessage) {
        super(bindingComponent, root, btnInvite, card, tvMessage);
    }
}

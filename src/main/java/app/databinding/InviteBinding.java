package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.topu.livechat.R;

/**
 * Accepts only variable id 29. d() applies nothing and only clears the flags.
 */
public final class InviteBinding extends ButtonCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.btn_invite, 2);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized (this) {
            // 2 is bit 1, the full-rebind bit.
            mDirtyFlags = 2L;
        }
        c0();
    }

    @Override
    public final boolean b0(androidx.databinding.a_2 object, int fieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet;
        // The value must be a non-null Integer: null fails unboxing with NullPointerException, and
        // another type throws ClassCastException.
        if (29 == variableId) {
            ((Integer) variable).intValue();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public InviteBinding(androidx.databinding.d_2 bindingComponent, View root, Button btnInvite, CardView card,
            TextView tvMessage) {
        super(bindingComponent, root, btnInvite, card, tvMessage);
    }
}

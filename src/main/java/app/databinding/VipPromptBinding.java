/*
 * Binding for a VIP prompt card with a message, a question text and a VIP button. It binds no
 * data, so invalidateAll marks one dirty bit and requests a rebind, while executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class VipPromptBinding extends CardButtonBinding {
    /**
     * Id-to-slot table for the message, the VIP button and the question text, built once when the
     * class loads.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Zero at construction, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;
    static {
        VIEW_ID_MAP.put(R.id.tv_message, 1);
        VIEW_ID_MAP.put(R.id.btn_vip, 2);
        VIEW_ID_MAP.put(R.id.tv_ask, 3);
    }

    public VipPromptBinding(DataBindingComponent bindingComponent, View root, Button btnVip, CardView nvCaution, TextView tvAsk, TextView tvMessage) {
        super(bindingComponent, root, btnVip, nvCaution, tvAsk, tvMessage);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}

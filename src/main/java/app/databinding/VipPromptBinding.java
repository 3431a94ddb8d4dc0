package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Flag-only binding over CardButtonBinding. R() sets flag 1, d() clears it, and no variable or
 * field change is ever stored.
 */
public final class VipPromptBinding extends CardButtonBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags;
    static {
        // Only three ids are mapped, at indexes 1 to 3, although the constructor also receives
        // nvCaution.
        VIEW_ID_MAP.put(R.id.tv_message, 1);
        VIEW_ID_MAP.put(R.id.btn_vip, 2);
        VIEW_ID_MAP.put(R.id.tv_ask, 3);
    }

    public VipPromptBinding(d_2 bindingComponent, View root, Button btnVip, CardView nvCaution, TextView tvAsk, TextView tvMessage) {
        super(bindingComponent, root, btnVip, nvCaution, tvAsk, tvMessage);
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
            mDirtyFlags = 1L;
        }
        c0();
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean b0(a_2 object, int localFieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}

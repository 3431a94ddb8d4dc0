package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Binding for a title, description and OK text with no variables; d changes no views.
 */
public final class DialogTextBinding extends AbstractTextBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so M returns false until R sets bit 0x1.
     */
    public long mDirtyFlag;

    static {
        sViewIdMap.put(R.id.tv_title, 1);
        sViewIdMap.put(R.id.tv_des, 2);
        sViewIdMap.put(R.id.tv_ok, 3);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            // dirty flag
            if (this.mDirtyFlag == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlag = 0x1L;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 object, int fieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlag = 0;
        }
    }

    @Override
    public final boolean g0(int variableId, Object value) {
        // Returns true for any id; values are not stored.
        return true;
    }

    public DialogTextBinding(@NonNull d_2 bindingComponent, @NonNull View root, TextView desText, TextView okText,
            TextView titleText) {
        // All three arguments are TextView in des, ok, title order, unlike the slot order above,
        // so a swap compiles silently.
        super(bindingComponent, root, desText, okText, titleText);
    }
}

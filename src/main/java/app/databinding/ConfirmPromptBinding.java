package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

public final class ConfirmPromptBinding extends ThreeLabelBinding {

    /**
     * Slots: title 1, confirm 2, cancel 3, the same ids as the other confirm binding but under a
     * different superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_confirm, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }

    /**
     * Nonzero means pending; only R() (to 1) and d() (to 0) write it, each under this object's
     * lock.
     */
    public long dirtyFlags;

    public ConfirmPromptBinding(d_2 bindingComponent, View root, TextView firstLabel
            , TextView secondLabel
            , TextView thirdLabel
    ) {
        super(bindingComponent, root, firstLabel
                , secondLabel
                , thirdLabel);
    }
    /**
     * Reads under the same lock as the writers, so a value set on another thread is seen.
     */
    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }
    /**
     * Returns true for any id while keeping nothing.
     */
    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }

}

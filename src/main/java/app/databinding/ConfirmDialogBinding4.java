package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

public final class ConfirmDialogBinding4 extends ThreeTextBinding3 {

    /**
     * Layout id to slot index: title 1, confirm 2, cancel 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_confirm, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }

    /**
     * Zero means nothing is pending. R() sets 1 and d() sets 0, always under this object's lock.
     */
    public long dirtyFlags;

    public ConfirmDialogBinding4(d_2 bindingComponent, View root, TextView firstLabel
            , TextView secondLabel
            , TextView thirdLabel
    ) {
        super(bindingComponent, root, firstLabel
                , secondLabel
                , thirdLabel);
    }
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
    /**
     * Ignores every field change; returns false and leaves dirtyFlags unchanged.
     */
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
     * Accepts every variable id but stores nothing.
     */
    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }

}

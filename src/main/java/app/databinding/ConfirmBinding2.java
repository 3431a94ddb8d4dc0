package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.topu.livechat.R;

public final class ConfirmBinding2 extends ButtonBinding {

    /**
     * The confirm id takes slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.confirm, 1);
    }

    public ConfirmBinding2(androidx.databinding.d_2 bindingComponent, View rootView, Button ok) {
        super(bindingComponent, rootView, ok);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean b0(androidx.databinding.a_2 observable, int fieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0x0L;
}

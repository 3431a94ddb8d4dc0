package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ProgressOverlayBinding extends ViewLabelBinding {
    /**
     * Maps the shadow and progress-text view ids to indexes 1 and 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.shadow, 1);
        VIEWS_WITH_IDS.put(R.id.tv_progress, 2);
    }

    /**
     * Only ever 0 or 1: R sets 1, d clears it to 0, and M treats nonzero as pending.
     */
    public long mDirtyFlags;

    public ProgressOverlayBinding(DataBindingComponent bindingComponent, View root, View shadow, TextView tvProgress) {
        super(bindingComponent, root, shadow, tvProgress);
    }

    @Override
    public final boolean b0(androidx.databinding.a_2 observable, int localFieldId) {
        return false;
    }

    @Override
    public final boolean g0(int localFieldId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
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
            mDirtyFlags = 1;
        }
        c0();
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Feedback row binding. The views go to TextRowBinding and no variables are bound.
 */
public final class FeedbackBinding extends TextRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback, 1);
    }

    public FeedbackBinding(d_2 component, View view, LinearLayout root,
            TextView tv_title) {
        // This constructor does not call R(), so mDirtyFlags stays 0 until R() sets 1.
        super(component, view, root, tv_title);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // One bit is the whole dirty state, and d() only clears it.
            this.mDirtyFlags = 1;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 field, int i) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g0(int i, Object obj) {
        // Every variable id is accepted and ignored.
        return true;
    }
}

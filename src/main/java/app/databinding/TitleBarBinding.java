package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Title bar binding. The three texts go to ThreeTextBinding and no variables are bound.
 */
public final class TitleBarBinding extends ThreeTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Title, left and right text take slots 1 to 3.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
    }

    public TitleBarBinding(d_2 component, View view, TextView view_left,
            TextView tv_1, TextView view_submit) {
        // This constructor does not call R(), so mDirtyFlags stays 0 until R() sets 1.
        super(component, view, view_left, tv_1, view_submit);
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
        // Any variable id is accepted and ignored.
        return true;
    }
}

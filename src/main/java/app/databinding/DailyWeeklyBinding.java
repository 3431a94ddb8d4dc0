package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.topu.livechat.R;

public final class DailyWeeklyBinding extends TwoTextBinding4 {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.tv_daily, 1);
        viewIdIndex.put(R.id.tv_weekly, 2);
    }
    /**
     * Starts with all bits set. The constructor's call to R() then replaces this with 1.
     */
    public long dirtyFlags = -1L;

    public DailyWeeklyBinding(View root) {
        this(root, androidx.databinding.m_2.W(root, 3, null, viewIdIndex));
    }

    /**
     * bindings[0] is the FrameLayout whose tag is cleared. Slots 1 and 2 must match viewIdIndex.
     */
    private DailyWeeklyBinding(View root, Object[] bindings) {
        super(null, root, ((TextView) bindings[1]), ((TextView) bindings[2]));
        ((FrameLayout) bindings[0]).setTag(null);
        f0(root);
        R();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        c0();
    }

    @Override
    public final boolean b0(androidx.databinding.a_2 observable, int id) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g0(int field, Object value) {
        return true;
    }

}

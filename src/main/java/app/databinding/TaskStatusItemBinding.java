package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Layout with no bound variables, so d() only clears the flag and never touches the views.
 */
public final class TaskStatusItemBinding extends ThreeTextViewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so M() reports nothing pending until R() runs.
     */
    public long dirtyFlags;

    public TaskStatusItemBinding(d_2 bindingComponent, View root, TextView title, TextView completed, TextView incomplete) {
        super(bindingComponent, root, title, completed, incomplete);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        c0();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_completed, 2);
        sViewsWithIds.put(R.id.tv_incomplete, 3);
    }

    @Override
    public final boolean b0(a_2 dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        // Reports every variable as set without storing it, so no ID is ever rejected.
        return true;
    }
}

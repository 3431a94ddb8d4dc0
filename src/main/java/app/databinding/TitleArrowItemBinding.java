package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Registers both the title and arrow IDs but passes only the title view up. Nothing is bound from
 * variables.
 */
public final class TitleArrowItemBinding extends TextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public TitleArrowItemBinding(d_2 bindingComponent, View root, TextView title) {
        super(bindingComponent, root, title);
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
            // The flag is set to 1 under the lock, so M() returns true until d() clears it.
            this.dirtyFlags = 1;
        }
        c0();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.arrow, 2);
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
        return true;
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

public final class TitleDescBinding extends TripleTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.view_ok, 3);
    }

    /**
     * Views arrive as title, desc, ok, all TextView, matching table indices 1 to 3. A swap still
     * compiles.
     */
    public TitleDescBinding(d_2 bindingComponent, View view, TextView title, TextView desc, TextView ok) {
        super(bindingComponent, view, title, desc, ok);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 o, int id) {
        return false;
    }

    /**
     * Only clears the flags. No variables are bound, so nothing is pushed to the views.
     */
    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binds a title bar made of a title, a left text and a right text, mapped to slots 1 to 3. One
 * dirty-flag word marks a pending rebind, and the rebind pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class TitleBarBinding extends ThreeTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title, left and right texts take slots 1, 2 and 3.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
    }

    public TitleBarBinding(DataBindingComponent component, View view, TextView view_left,
            TextView tv_1, TextView view_submit) {
        // The three TextViews go to the base in the order given, and the base decides their roles.
        super(component, view, view_left, tv_1, view_submit);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. It stays set until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int i) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound values exist, so the pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted without being stored.
        return true;
    }
}

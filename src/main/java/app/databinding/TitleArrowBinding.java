/*
 * Passes a title TextView to TitleTextBinding2 and keeps a dirty-flag word, set to 0x1 by
 * invalidateAll and reset by executeBindings. It binds no variables, so a rebind leaves the views
 * as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.topu.livechat.R;

public final class TitleArrowBinding extends TitleTextBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title takes slot 1 and the arrow takes slot 2; only the title view is handed to the
        // constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.arrow, 2);
    }

    public TitleArrowBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, TextView title) {
        super(bindingComponent, rootView, title);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the word makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0x0L;
}

/*
 * Binds a two-button layout with cancel and confirm text views and no variables or observed
 * fields. invalidateAll sets one dirty bit, hasPendingBindings reads it, and executeBindings
 * clears it without changing either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class TwoButtonBinding2 extends TextPairBinding3 {

    /**
     * Maps view_cancel to slot 1 and view_confirm to slot 2.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_cancel, 1);
        viewIds.put(R.id.view_confirm, 2);
    }

    /**
     * Both parameters are TextViews, so reversing them compiles but swaps the two buttons in the
     * superclass.
     */
    public TwoButtonBinding2(DataBindingComponent componentBundle, View rootView,
            TextView textView, TextView textView1) {
        super(componentBundle, rootView, textView, textView1);
    }

    /**
     * 0 until invalidateAll stores 1; the constructor does not invalidate.
     */
    public long dirtyFlags;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldIndex, Object mSelf, int id) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

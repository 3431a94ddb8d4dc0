/*
 * Binds a greeting dialog layout. Its title, tips text, language selector, anchor list and start
 * button take slots 1 to 5, on top of a dialog base with a list, two texts and two buttons. A
 * single dirty-flag word, guarded by the instance lock, shows whether a rebind is pending. The
 * rebind pass sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

public final class GreetAnchorBinding extends DialogListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The five ids are mapped in order to slots 1 through 5.
        sViewsWithIds.put(R.id.greet_title, 1);
        sViewsWithIds.put(R.id.greet_tips, 2);
        sViewsWithIds.put(R.id.select_language, 3);
        sViewsWithIds.put(R.id.greet_anchor_list, 4);
        sViewsWithIds.put(R.id.start_greet_anchor, 5);
    }

    public GreetAnchorBinding(DataBindingComponent component, View view, RecyclerView list, TextView tv,
            TextView tv_1, Button button, Button button1) {
        super(component, view, list, tv, tv_1, button, button1);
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
            // Sets bit 1 under the lock, so hasPendingBindings reports true until executeBindings
            // runs.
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
        // Nothing is bound from variables, so clearing the flags is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing the object, so setting a variable never triggers
        // a rebind.
        return true;
    }
}

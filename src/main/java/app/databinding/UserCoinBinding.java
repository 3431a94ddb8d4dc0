/*
 * Maps the user coin text out of the inflated root and hands it to the base binding. With no
 * variables, binding only sets and clears a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class UserCoinBinding extends SingleTextBinding6 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * This starts at -1, with all bits set, until the constructor's invalidateAll overwrites it
     * with 1.
     */
    public long dirtyFlags = -1;

    public UserCoinBinding(View root) {
        // mapBindings returns two slots: the id table places the coin text in slot 1, and slot 0
        // holds the LinearLayout whose tag the constructor clears.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private UserCoinBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves flag 1 set, so the first executeBindings has a pending pass to clear.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_coin, 1);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

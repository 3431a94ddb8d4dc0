/*
 * Concrete binding for a minutes and seconds display: mapBindings finds the two id-tagged
 * TextViews under a LinearLayout root and passes them to TwoTextBinding6. No variables are bound,
 * so executeBindings only clears the dirty flag, and hasPendingBindings reports true from
 * construction until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class TimerBinding extends TwoTextBinding6 {
    public static final SparseIntArray idToIndex;

    public long dirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.tv_minute, 1);
        idToIndex.put(R.id.tv_second, 2);
    }

    public TimerBinding(android.view.View root) {
        // Three slots: root at 0, tv_minute at 1 and tv_second at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, idToIndex));
    }

    private TimerBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldObserver, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }
   
}

/*
 * Concrete binding for two stacked title text views, passed to the parent in the order received.
 * No data is bound, so the dirty-flag methods only track whether a pass was requested, and
 * setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class TitleBinding extends TitleSubtitleBinding {
    /**
     * Pairs the first title id with slot 1 and the second with slot 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title1, 1);
        viewIds.put(R.id.title2, 2);
    }

    /**
     * Starts at 0 because the constructor does not invalidate; invalidateAll sets 0x1, and
     * executeBindings sets it back to 0.
     */
    public long dirtyFlags;
    public TitleBinding(DataBindingComponent bindingComponent, View root,
          TextView title1,
          TextView title2) {
        super(bindingComponent, root,
          title1,
          title2);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldId, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

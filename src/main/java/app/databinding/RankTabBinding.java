/*
 * Binds a rank tab layout whose daily and weekly text views are passed to the superclass. sViewIds
 * maps four ids, including a view pager and a sub-tab layout, to slots 1 to 4, but only the two
 * text views reach the constructor. No view is updated during a pass, which only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class RankTabBinding extends TwoTextBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.viewpager, 1);
        sViewIds.put(R.id.sub_tab_layout, 2);
        sViewIds.put(R.id.tv_daily, 3);
        sViewIds.put(R.id.tv_weekly, 4);
    }

    public RankTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            TextView tvDaily, TextView tvWeekly) {
        super(bindingComponent, root, tvDaily, tvWeekly);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the full-rebind bit; assigning it drops any other bits, and the pass
                // that requestRebind schedules resets the flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    public long mDirtyFlags;
}

/*
 * Binds a coupon layout that includes one nested layout, whose binding is the stateView handed to
 * the parent. The binding reports pending work when its own flags are set or when the nested
 * binding has pending work. invalidateAll and executeBindings pass through to the nested binding,
 * so both refresh together. A change notification with id 0 marks bit 0x1, and the binding has no
 * variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

public final class CouponBinding extends SwitcherListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Ten slots in all: the include sits inside the view in slot 1, its binding goes to slot
        // 2, and ids 3 to 9 come from the table below.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"learn_more_content"},
                new int[]{2},
                new int[]{R.layout.learn_more_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_coins, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.view_switcher, 6);
        sViewsWithIds.put(R.id.coupon_hint, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding is checked as well, so a pending change inside it keeps this binding
        // pending.
        if (stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full refresh reaches the included views.
        stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object o, int id) {
        // The notifying object is cast first, so anything other than a ButtonBinding throws
        // ClassCastException.
        ButtonBinding binding = (ButtonBinding) o;
        boolean tempXandY = false;
            // Only id 0 marks this binding dirty; any other id returns false and leaves the flags
            // unchanged.
            if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    tempXandY = true;
            }
            return tempXandY;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared.
        executeBindingsOn(stateView);
    }
    // dirty flag
    public long mDirtyFlags;

    public CouponBinding(DataBindingComponent bindingComponent, View root,
                         TextView couponHint, ButtonBinding stateView,
                         ImageView progressBar, RecyclerView recycleView, TextView tvCoins, ViewSwitcher viewSwitcher) {
        super(bindingComponent, root, couponHint, stateView,progressBar, recycleView, tvCoins,viewSwitcher);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binds a tab layout, a pager and their surrounding views, with no variables. The constructor
 * finds the views through viewIdMap, clears the root tag, registers this binding on the root and
 * invalidates once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public final class TabPagerBinding3 extends TabPagerBinding2 {
    /**
     * Five ids map to slots 1 to 5, and slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_touch, 1);
        viewIdMap.put(R.id.cl_container, 2);
        viewIdMap.put(R.id.view_pager, 3);
        viewIdMap.put(R.id.v_divider, 4);
        viewIdMap.put(R.id.tab_layout, 5);
    }

    public TabPagerBinding3(@NonNull final View root) {
        // Six slots: the root plus the five mapped views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }

    private TabPagerBinding3(final View root, final Object[] bindings) {
        // The slots go to super in the order 2, 5, 4, 1, 3: container, tab layout, divider, touch
        // view, then pager.
        super(null, root, (LinearLayout) bindings[2], (TabLayout) bindings[5], (View) bindings[4], (View) bindings[1], (RtlViewPager) bindings[3]);

        // Set to all bits before invalidateAll narrows it to 1, so the binding is pending from
        // here until the first pass.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object ref, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Always returns true, and the value is ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view changes on a rebind.
            mDirtyFlags = 0;
        }
    }

}

/*
 * Hands a TabLayout and an RtlViewPager for a history screen to TabPagerBinding10, with root and
 * binding component first. Its own dirty-flag word is set to 0x1 by invalidateAll and cleared by
 * executeBindings, and nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public final class HistoryPagerBinding extends TabPagerBinding10 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab strip takes slot 1 and the pager takes slot 2.
        sViewsWithIds.put(R.id.history_tab, 1);
        sViewsWithIds.put(R.id.history_page, 2);
    }

    public HistoryPagerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, TabLayout tab, RtlViewPager vp) {
        super(root, bindingComponent, tab, vp);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the instance lock keeps this check consistent with the 64-bit writes in
        // invalidateAll and executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0x0L;
}

/*
 * Concrete binding for a tab header above a pager, with no bound expressions. It registers seven
 * view ids and passes the views to TabPagerBinding6. Its only state is one dirty bit.
 * invalidateAll sets it with a rebind request, executeBindings clears it without any view update,
 * and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;

public final class TabPagerBinding7 extends TabPagerBinding6 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot indices 1 through 7, one distinct index per registered view id.
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tab_head, 3);
        sViewsWithIds.put(R.id.ll_switch, 4);
        sViewsWithIds.put(R.id.tv_switch, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock is all a rebind does here, so the pending state ends after the
        // first scheduled pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value ignored, so the caller always gets true.
        return true;
    }

    public TabPagerBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView ivArrow,
            AppCompatImageView ivBack, LinearLayout llHead, LinearLayout llSwitch, SlidingTabLayout tabHead,
            TextView tvSwitch, RtlViewPager viewpager) {
        super(bindingComponent, root, ivArrow, ivBack, llHead, llSwitch, tabHead, tvSwitch, viewpager);
    }
}

/*
 * Binding for a tabbed layout with a ConstraintLayout container, a SlidingTabLayout and an
 * RtlViewPager, which it hands to ViewPagerTabBinding. It binds no variables, and setVariable
 * accepts any id. invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings
 * clears it. hasPendingBindings reports true between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;

public final class TabPagerBinding5 extends ViewPagerTabBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // tab maps to slot 1 and vp to slot 2.
        viewIdIndex.put(R.id.tab, 1);
        viewIdIndex.put(R.id.vp, 2);
    }

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int field, Object value) {
        return true;
    }

    public TabPagerBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout container, SlidingTabLayout tabHost, RtlViewPager contentPager) {
        // Views pass through in the order container, tab host, content pager.
        super(bindingComponent, root, container, tabHost, contentPager);
    }

}

/*
 * Concrete binding for a layout with an RtlViewPager and a CircleIndicator, both reached through
 * the base class fields. It declares no variables, so its binding cycle only sets and clears a
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class PagerIndicatorBinding extends IndicatorPagerBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public PagerIndicatorBinding(DataBindingComponent bindingComponent, View root, CircleIndicator ciIndicator, RtlViewPager viewPager) {
        super(bindingComponent, root, ciIndicator, viewPager);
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
            // invalidateAll sets flag 1 and requests a rebind, and executeBindings later resets it
            // to 0. hasPendingBindings is therefore true only in between.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.ci_indicator, 2);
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

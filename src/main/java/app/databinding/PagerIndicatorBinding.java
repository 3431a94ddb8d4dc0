package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * No bound variables: R() only marks the binding dirty and d() only clears the mark.
 */
public final class PagerIndicatorBinding extends IndicatorPagerBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public PagerIndicatorBinding(d_2 bindingComponent, View root, CircleIndicator ciIndicator, RtlViewPager viewPager) {
        // The constructor passes the indicator before the pager, while sViewsWithIds lists
        // view_pager at 1 and ci_indicator at 2.
        super(bindingComponent, root, ciIndicator, viewPager);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        c0();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.ci_indicator, 2);
    }

    @Override
    public final boolean b0(a_2 dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        // Always true, so no variable ID is reported as unknown.
        return true;
    }
}

/*
 * Binding for a pager with a circle indicator and one included layout, whose binding is held as
 * adapter. Pending state combines this binding's mask with the included binding's:
 * hasPendingBindings checks both, and invalidateAll invalidates both. executeBindings clears the
 * local mask, then runs the included binding through executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;


import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class EmojiPagerBinding extends IndicatorPagerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in all: the include named layout_emoji_unlock goes into slot 1 under root
        // slot 0, and the pager and indicator take slots 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_emoji_unlock"}
            , new int[] {1}
            , new int[] {R.layout.layout_emoji_unlock});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.ci_indicator, 3);
    }

    public long mDirtyFlags;

    public EmojiPagerBinding(DataBindingComponent bindingComponent, View root, CircleIndicator ciIndicator, LoadingBinding2 adapter, RtlViewPager viewPager) {
        super(bindingComponent, root, ciIndicator, adapter, viewPager);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can hold its own pending work even when the local mask is zero.
        if (adapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the full-rebind bit; bit 0x1 is set by changes reported from the
            // included binding.
            mDirtyFlags = 2L;
        }
        adapter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int fieldId) {
        LoadingBinding2 included = (LoadingBinding2) localFieldObservable;
        // The included binding is the observed field; only field id 0 sets bit 0x1 and returns
        // true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(adapter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

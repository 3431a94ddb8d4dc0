/*
 * Binds a pager layout that holds a right-to-left aware view pager and an indicator container
 * inside a FrameLayout root. It declares no variables and observes no fields, so a bind pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public final class PagerBinding2 extends PagerBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view pager goes to slot 1 and the indicator to slot 2, both found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.ci_indicator, 2);
    }

    public PagerBinding2(final View view)  {
        // Uses three slots: the root at 0 plus the two id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private PagerBinding2(final View view, final Object[] bindings)  {
        super(null, view, (LinearLayout) bindings[2], (RtlViewPager) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     * hasPendingBindings stays true until the first executeBindings clears it.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings()  {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()  {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int localFieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}

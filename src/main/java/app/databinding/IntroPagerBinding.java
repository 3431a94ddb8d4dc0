/*
 * Binding for a paged intro screen that contains one included child binding, adapter. It forwards
 * invalidation and pending checks to that child and marks itself dirty when the child reports
 * field 0 changed. In executeBindings it clears its own flags, then runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.CircleIndicatorEx;
import com.galtavik.happy.ui.widgets.WrapContentViewPager;


public final class IntroPagerBinding extends app.databinding.BannerBinding {

    /**
     * The array has nine binding slots. The include sits inside the view at slot 1 and its binding
     * takes slot 2, while the idMap views fill slots 3 to 8.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(9);
    public static final SparseIntArray idMap;
    static {
        includes.setIncludes(1, 
            new String[] {"learn_more_content_no_title"},
            new int[] {2},
            new int[] {R.layout.learn_more_content_no_title});
        idMap = new SparseIntArray();
        idMap.put(R.id.view_pager, 3);
        idMap.put(R.id.iv_close, 4);
        idMap.put(R.id.indicator, 5);
        idMap.put(R.id.view_switcher, 6);
        idMap.put(R.id.recycle_view, 7);
        idMap.put(R.id.progress_bar, 8);
    }

    public IntroPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ContainerBinding3 adapter, CircleIndicatorEx indicator, ImageView closeIcon, RecyclerView recyclerView, WrapContentViewPager pager, ViewSwitcher switcher) {
        super(bindingComponent, root, adapter, indicator, closeIcon, recyclerView, pager, switcher);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        adapter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child counts as pending here, even when this binding's own
        // flags are clear.
        if (this.adapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id without storing it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        ContainerBinding3 changedAdapter = (ContainerBinding3) object;
        boolean changed;
        // Only field id 0 sets bit 0x1 and returns true; any other field id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run after this binding's own flags are cleared.
        executeBindingsOn(adapter);
    }
    // dirty flag
    public long mDirtyFlags;
}

/*
 * Concrete binding for a linear layout that holds a TabLayout and an RtlViewPager. The public
 * constructor maps the two views by id into a three-slot array and hands them to the parent with a
 * null binding component. It then tags the root with this binding and invalidates once; the
 * resulting pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public final class ViewPagerTabBinding2 extends TabPagerBinding8 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The pager takes slot 1 and the tab strip slot 2; slot 0 is the root layout.
        viewIds.put(R.id.view_pager, 1);
        viewIds.put(R.id.tab_layout, 2);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public ViewPagerTabBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }
    // The views are mapped once and handed on to the actual constructor.
    private ViewPagerTabBinding2(View root, Object[] bindings) {
        // The tab layout from slot 2 is passed before the pager from slot 1, and the root view
        // comes first, ahead of the null binding component.
        super(root, null, (TabLayout) bindings[2], (RtlViewPager) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldId, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds a screen that hosts a fragment container under an included toolbar and an included
 * billing-progress layout. The constructor receives the two included bindings, which the
 * superclass exposes as titleBar and bottomBar. invalidateAll, hasPendingBindings and
 * executeBindings each also act on both children, so the screen counts as pending while either
 * child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


import com.topu.livechat.R;

public final class FragmentContainerBinding extends BarsBinding {

    /**
     * The toolbar is included under slot 0 at slot 2, and the billing-progress layout under slot 1
     * at slot 3. The fragment container sits at slot 4, giving five slots.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        includedLayouts.setIncludes(1, new String[]{"layout_billing_progress"}, new int[]{3}, new int[]{R.layout.layout_billing_progress});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragment_container, 4);
    }


    public FragmentContainerBinding(DataBindingComponent componentBundle,
            View rootView, SingleTextBinding4 titleBinding,
            AbstractImageBinding bottomBinding) {
        super(componentBundle, rootView, titleBinding, bottomBinding);
    }

    /**
     * Starts at 0, becomes 4 on invalidateAll, and gains bit 1 when onFieldChange sees property id
     * 0.
     */
    public long dirtyFlags;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The children are invalidated before this binding requests its rebind, so the next pass
        // finds them dirty as well.
        bottomBar.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldIndex, Object mSelf, int id) {
        // Only property id 0 counts as a change. It ORs in bit 1 and returns true, and other ids
        // return false.
        SingleTextBinding4 localBinding = (SingleTextBinding4) mSelf;
        switch (id) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // After clearing its own flags, the screen runs any pending bindings of bottomBar and then
        // titleBar.
        executeBindingsOn(bottomBar);
        executeBindingsOn(titleBar);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

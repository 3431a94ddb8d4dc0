/*
 * Binds a LinearLayout root that includes an inner layout (filterAdjust) and a touch view. Its
 * dirty flags are chained to the include: a pending-bindings check, a full invalidation and an
 * execute pass each reach the included binding too. The included layout counts as local field 0,
 * and a change there marks bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;


import com.topu.livechat.R;

public final class BeautyLayoutBinding extends BaseDataBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Three binding slots: slot 0 is the root, which includes the beauty_layout layout at slot
        // 1, and slot 2 is free for the touch view.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"beauty_layout"}, new int[]{1}, new int[]{R.layout.beauty_layout});
        sViewsWithIds = new SparseIntArray();
        // The v_touch view goes in slot 2, next to the include in slot 1.
        sViewsWithIds.put(R.id.v_touch, 2);
    }

    public BeautyLayoutBinding(View view) {
        // Maps the view tree once into a three-element array, which the private constructor then
        // unpacks.
        this(view, ViewDataBinding.mapBindings(null, view, 3, INCLUDES, sViewsWithIds));
    }

    // The view bindings are mapped once and then handed to the super constructor.
    private BeautyLayoutBinding(View view, Object[] bindings) {
        // Slot 1 is the included binding and slot 2 is the touch view. Both are cast to the types
        // the super constructor expects.
        super(null, view, (FilterAdjustBinding) bindings[1], (View) bindings[2]);
        // All bits are set until the invalidateAll call at the end of the constructor replaces
        // them with 2.
        this.mDirtyFlags = -1;
        // filterAdjust is the include from slot 1. It can be null, so the back link to this binding
        // is only set when it exists.
        if (this.filterAdjust != null) {
            setContainedBinding(filterAdjust);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Schedules the first binding pass and also invalidates the include.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked as well, so pending work inside it also keeps this
        // binding dirty.
        if (this.filterAdjust.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the include first, so one request rebinds both.
        this.filterAdjust.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int i) {
        field = (FilterAdjustBinding) field;
        switch (i) {
            case 0:
                // the included layout changed
                synchronized (this) {
                    // Bit 1 records that the include reported a change. Returning true tells the
                    // framework the change was handled.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass that clears this binding's flags.
        executeBindingsOn(this.filterAdjust);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it, so every call returns true.
        return true;
    }
}

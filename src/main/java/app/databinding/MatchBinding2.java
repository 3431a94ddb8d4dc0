/*
 * Binds a match screen with a top menu, a camera checkbox, several image views and a view stub. It
 * has no variables. Its binding work is clearing the dirty flag and, once the stub has been
 * inflated with a binding, running that child binding's pending work in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.topu.livechat.R;

public final class MatchBinding2 extends CheckableItemBinding {

    /**
     * Maps nine view ids to slots 1 through 9, and slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_match_my_logo, 1);
        sViewsWithIds.put(R.id.ll_match_top_menu, 2);
        sViewsWithIds.put(R.id.iv_match_sex_logo, 3);
        sViewsWithIds.put(R.id.iv_match_filter, 4);
        sViewsWithIds.put(R.id.fl_match_bottom, 5);
        sViewsWithIds.put(R.id.cb_match_camera, 6);
        sViewsWithIds.put(R.id.iv_match_qm, 7);
        sViewsWithIds.put(R.id.iv_match_back, 8);
        sViewsWithIds.put(R.id.iv_match_exit, 9);
    }

    public MatchBinding2(final View root)  {
        // Collects 10 views, and each binding gets its own stub proxy.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private MatchBinding2(final View root, final Object[] bindings)  {
        super(null, root, (CheckBox) bindings[6], (FrameLayout) bindings[5], (ImageView) bindings[8], (AppCompatImageView) bindings[9], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[3], (LinearLayout) bindings[2], new ViewStubProxy((ViewStub) bindings[1]));
        ((FrameLayout) bindings[0]).setTag(null);
        // Gives the stub proxy a reference back to this binding.
        this.includes.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty, so the first pass also reaches the stub's binding if it is
        // already inflated.
        invalidateAll();
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this binding's flag is set here. The stub's own binding is reached through
            // executeBindingsOn in executeBindings.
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
        // The flag is cleared without being read, because no expression depends on it.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // run the bindings of the layout inflated from the view stub, if any
        ViewDataBinding stubBinding = includes.getBinding();
        // getBinding returns null until the stub is inflated, so before then the pass does nothing
        // further.
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
    }
}

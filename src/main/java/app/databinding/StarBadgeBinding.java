/*
 * Concrete binding for a star badge card made of a constraint container, two shimmer layouts, a
 * hint text and a plain view. The constructor forwards these five views to the parent exactly as
 * given. It binds no data: executeBindings only clears the flags, onFieldChange returns false, and
 * setVariable returns true for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.ShimmerLayout;

public final class StarBadgeBinding extends ShimmerItemBinding {
    /**
     * Pairs nine view ids with slots 1 to 9, which is more than the five views the constructor
     * receives.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view_fix, 1);
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.iv_bg, 3);
        viewIds.put(R.id.guide1, 4);
        viewIds.put(R.id.guide2, 5);
        viewIds.put(R.id.guide3, 6);
        viewIds.put(R.id.iv_star, 7);
        viewIds.put(R.id.iv_superstar, 8);
        viewIds.put(R.id.tv_hint, 9);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings is false
     * until invalidateAll sets 0x1.
     */
    public long dirtyFlags;
    public StarBadgeBinding(DataBindingComponent bindingComponent, View root,
          ConstraintLayout container,
          ShimmerLayout shimmerIcon,
          ShimmerLayout shimmerTitle,
          TextView tvHint,
          View viewFix) {
        super(bindingComponent, root,
          container,
          shimmerIcon,
          shimmerTitle,
          tvHint,
          viewFix);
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

/*
 * Connects the about-us layout to the list-and-toolbar binding it extends. It keeps one dirty-flag
 * word, guarded by the binding's own lock, that marks whether a rebind is pending. A rebind here
 * only clears those flags and sets no view values. Variable id 17 is accepted when it is a
 * MiAboutUsActivity and is not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.setting.about.MiAboutUsActivity;
import com.galtavik.happy.ui.widgets.Toolbar;

public final class AboutUsBinding extends ToolbarListBinding {
    /**
     * Maps each of the six listed view ids to a binding slot numbered 1 to 6, in the order the
     * views are listed.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. It is read and written only inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.app_info, 2);
        sViewsWithIds.put(R.id.app_icon, 3);
        sViewsWithIds.put(R.id.app_name, 4);
        sViewsWithIds.put(R.id.app_version, 5);
        sViewsWithIds.put(R.id.about_us_cv, 6);
    }

    public AboutUsBinding(DataBindingComponent component, View view, RecyclerView list,
            ImageView back, TextView btn, TextView view_right, Toolbar tb) {
        super(component, view, list, back, btn, view_right, tb);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding sets, so hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        // Schedules the rebind through ViewDataBinding, which leads to executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int i) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable here, so the pass only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true only for id 17. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        boolean z = true;
        switch (i) {
            case 17:
                // the handler is only type-checked, this layout does not bind it
                MiAboutUsActivity handler = (MiAboutUsActivity) obj;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }
}

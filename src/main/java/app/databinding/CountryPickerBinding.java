/*
 * Binds a country search screen that has no variables. The only state is one dirty bit, set by
 * invalidateAll and cleared when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.CityGroupView;
import com.galtavik.happy.ui.widgets.ClearEditText;
import com.galtavik.happy.ui.widgets.Toolbar;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

public final class CountryPickerBinding extends SearchListBinding {

    /**
     * Maps six view ids to slots 1 to 6, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.cet_country, 2);
        viewIdMap.put(R.id.ll_country, 3);
        viewIdMap.put(R.id.tv_country, 4);
        viewIdMap.put(R.id.cgv, 5);
        viewIdMap.put(R.id.orv, 6);
    }

    /**
     * Starts at 0 because the constructor never invalidates. hasPendingBindings stays false until
     * invalidateAll is called.
     */
    public long mDirtyFlags;

    public CountryPickerBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull final View root, final ClearEditText cetCountry, final CityGroupView cgv,
                                final OneRecyclerView orv, final Toolbar toolbar, final TextView tvCountry) {
        // The views arrive ready-made from the caller. Unlike the mapping-based bindings, no tags
        // are cleared and no root tag is set here.
        super(bindingComponent, root, cetCountry, cgv, orv, toolbar, tvCountry);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because every pass does the same thing.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object ref, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every id and ignores the value, so callers see success whatever they set.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view is touched, so a rebind leaves the views as they were.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

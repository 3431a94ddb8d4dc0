/*
 * Concrete binding for the country picker layout. It hands the search field, layout, recycler,
 * toolbar and text view to SearchListBinding2 and otherwise only tracks through mDirtyFlags
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.galtavik.happy.ui.widgets.ClearEditText;
import com.galtavik.happy.ui.widgets.Toolbar;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

/** Binds layout/activity_select_country (the data-binding compiler's Impl class). */
public final class ActivitySelectCountryBinding extends SearchListBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ActivitySelectCountryBinding(DataBindingComponent bindingComponent, View root, ClearEditText editText, LinearLayout layout, OneRecyclerView recyclerView, Toolbar toolbar, TextView textView) {
        // Arguments reach the base in the order they arrive, so a caller must pass them in that
        // order.
        super(bindingComponent, root, editText, layout, recyclerView, toolbar, textView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so no data can be pushed through the generic setter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A false result means no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset inside the lock because a long write is not atomic without it; a concurrent
        // hasPendingBindings then sees 1 or 0, never a torn value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the home screen layout. It forwards the bottom navigation, countdown view,
 * button layout and linear layout to MainTabsBinding and binds no data of its own. The flag cycle
 * runs as follows: invalidateAll sets 1 then calls requestRebind, executeBindings resets it to 0,
 * and hasPendingBindings is true in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.galtavik.happy.ui.widgets.CountDownView;
import com.galtavik.happy.ui.widgets.EnhanceBottomNavigationViewEx;
import com.galtavik.happy.ui.widgets.animatedbutton.SelectableButtonLayout;

/** Binds layout/activity_new_home (the data-binding compiler's Impl class). */
public final class ActivityNewHomeBinding extends MainTabsBinding {
    /**
     * Stays empty; nothing here adds ids to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ActivityNewHomeBinding(DataBindingComponent bindingComponent, View root, EnhanceBottomNavigationViewEx navigationView, CountDownView countDownView, SelectableButtonLayout buttonLayout, LinearLayout linearLayout) {
        super(bindingComponent, root, navigationView, countDownView, buttonLayout, linearLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the flag is set, so hasPendingBindings already reports true when the rebind
        // is requested.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

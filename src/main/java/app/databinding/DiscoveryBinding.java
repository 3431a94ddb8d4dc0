/*
 * Binding for a layout made of a CoordinatorLayout, a TabLayout and an RtlViewPager, whose views
 * go straight to CoordinatorTabBinding. setVariable recognises two variable ids and rejects all
 * others. invalidateAll marks the binding dirty with the value 4 and requests a rebind, and
 * executeBindings resets the mark to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;
import com.galtavik.happy.module.discovery.MiDiscoveryFragment;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public final class DiscoveryBinding extends CoordinatorTabBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // content_layout maps to slot 1, tab_head to 2 and viewpager to 3.
        viewIdIndex.put(R.id.content_layout, 1);
        viewIdIndex.put(R.id.tab_head, 2);
        viewIdIndex.put(R.id.viewpager, 3);
    }

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; this binding uses 4.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int field, Object value) {
        // Id 43 expects a String and id 21 a MiDiscoveryFragment, and a value of another type
        // throws ClassCastException at the cast. Any other id returns false, which tells the
        // caller that this binding has no such variable.
        switch (field) {
            case 43:
                String title = (String) value;
                break;
            case 21:
                MiDiscoveryFragment fragment = (MiDiscoveryFragment) value;
                break;
            default:
                return false;
        }
        return true;
    }

    public DiscoveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CoordinatorLayout container, TabLayout tabs, RtlViewPager viewPager) {
        super(bindingComponent, root, container, tabs, viewPager);
    }

}

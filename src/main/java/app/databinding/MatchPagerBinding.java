/*
 * Binds a match screen layout holding a view pager and a sliding tab strip, and passes the tab
 * layout and pager up to MatchTabsBinding. With no variables, its binding cycle only sets
 * dirtyFlags to 1 in invalidateAll and clears it in executeBindings, so hasPendingBindings is true
 * in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.module.match.MatchViewPager;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;

public final class MatchPagerBinding extends MatchTabsBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // match_vp takes slot 1 and match_tab slot 2, though the constructor receives the tab
        // strip first.
        viewIds.put(R.id.match_vp, 1);
        viewIds.put(R.id.match_tab, 2);
    }

    public long dirtyFlags;

    public MatchPagerBinding(DataBindingComponent bindingComponent, View root, SlidingTabLayout tabLayout
            , MatchViewPager pager
    ) {
        super(bindingComponent, root, tabLayout
                , pager);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Answers true for any id and stores nothing.
        return true;
    }

}

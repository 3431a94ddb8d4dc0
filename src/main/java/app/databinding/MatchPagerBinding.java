package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;
import com.galtavik.happy.module.match.MatchViewPager;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;

public final class MatchPagerBinding extends MatchTabsBinding {

    /**
     * Slots: pager 1, tab strip 2. The constructor takes the tab layout first.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.match_vp, 1);
        viewIds.put(R.id.match_tab, 2);
    }

    /**
     * Set to 1 by R() and cleared by d(), under this object's lock.
     */
    public long dirtyFlags;

    public MatchPagerBinding(d_2 bindingComponent, View root, SlidingTabLayout tabLayout
            , MatchViewPager pager
    ) {
        super(bindingComponent, root, tabLayout
                , pager);
    }
    /**
     * False again as soon as d() has run.
     */
    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        c0();
    }
    @Override
    public final boolean b0(a_2 object, int fieldId) {
        return false;
    }
    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Returns true whatever the id; there is no variable to set.
     */
    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }

}

/*
 * Binds a match list screen with a refresh layout, recycler list, empty view, description text and
 * a progress bar. The constructor maps a seven-slot view array, keeps the progress bar itself,
 * passes the other views to the superclass, then schedules a full rebind. setLoading marks bit 0
 * and notifies observers. executeBindings turns the loading value into the progress bar's
 * visibility whenever bit 0 or the full-rebind bit is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.topu.livechat.R;
import com.galtavik.happy.module.match.MatchListFragment;
import com.galtavik.happy.ui.widgets.EmptyView;

public final class MatchListBinding extends RefreshListBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.view_fix, 2);
        sViewIds.put(R.id.match_list_des, 3);
        sViewIds.put(R.id.match_refresh, 4);
        sViewIds.put(R.id.match_list, 5);
        sViewIds.put(R.id.match_empt, 6);
    }
    /**
     * Taken from slot 1, which is not in sViewIds and so comes from a tagged view; it is the only
     * view this binding updates.
     */
    public final ProgressBar progressBar;

    public MatchListBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 7, null, sViewIds));
    }

    private MatchListBinding(@NonNull View root, Object[] bindings) {
        super(null, root
            , (EmptyView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            );
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll comes last so the
        // first pass is scheduled only after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the same id setLoading notifies; a null value throws when unboxed to boolean.
        if (24 == variableId) {
            setLoading((boolean) variable);
        }
        else if (21 == variableId) {
            MatchListFragment viewModel = (MatchListFragment) variable;
        }
        else if (43 == variableId) {
            String notPermissionTip = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 24 are told before the rebind is requested; the pass itself runs
        // later, so several setLoading calls in a row collapse into one pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        int loadingViewGONEViewVISIBLE = 0;

        // Mask 0x9 combines bit 0 (loading) and bit 3 (full rebind); for example after
        // setLoading(true) the flags are 0x1, 0x1 & 0x9 is nonzero, and loading true yields
        // View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read loading ? View.GONE : View.VISIBLE
                loadingViewGONEViewVISIBLE = ((loading) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A loading value of true hides the bar with GONE and false shows it with VISIBLE; a
            // pass with neither bit set leaves the visibility untouched.
            this.progressBar.setVisibility(loadingViewGONEViewVISIBLE);
        }
    }
    // bit 0: loading, bit 3: full rebind, bits 4 and 5: visibility branch taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}

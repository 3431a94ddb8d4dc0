/*
 * Binds a LiveState value to a live-room panel: titleView is shown only in the NORMAL state, and
 * listView gets a linear layout manager. The public constructor finds the layout's views with
 * mapBindings and hands them to LiveRoomBinding. It then calls invalidateAll, which marks bit 0x2
 * so that the first executeBindings sets both views. setVariable for id 11 stores the state and
 * sets bit 0x1, which refreshes only the title's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.galtavik.happy.support.mvvm.bindingadapter.RecyclerViewHelper;
import com.galtavik.happy.ui.widgets.BeautyView;

public final class BeautyEffectsBinding extends LiveRoomBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        BeautyEffectsBinding.viewIdMap.put(R.id.beauty_retract, 3);
        BeautyEffectsBinding.viewIdMap.put(R.id.tv_guide_effects, 4);
        BeautyEffectsBinding.viewIdMap.put(R.id.bv_sticker, 5);
    }

    public BeautyEffectsBinding(final View view) {
        // Six slots: slot 0 is the root FrameLayout, slots 1 and 2 are the title and the list, and
        // slots 3 to 5 are filled through viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, BeautyEffectsBinding.viewIdMap));
    }

    // Receives the views found in the layout, indexed by binding slot.
    private BeautyEffectsBinding(final View view, final Object[] mapBindings) {
        super(null, view, (TextView)mapBindings[1], (ImageView)mapBindings[3], (RecyclerView)mapBindings[2], (BeautyView)mapBindings[5], (TextView)mapBindings[4]);
        // Clears the tags of the bound views and the root before setRootTag stores this binding on
        // the root view.
        this.titleView.setTag((Object)null);
        this.listView.setTag((Object)null);
        ((FrameLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // Schedules the first bind so the list's layout manager is set even if no LiveState is
        // ever supplied.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies in both mask 0x3 and mask 0x2, so one invalidation refreshes the
            // title's visibility and the list.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observableValue, int n) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LiveState viewModel = this.viewModel;
        // 0x1 after setVariable, 0x2 after invalidateAll.
        final long n = mDirtyFlags & 0x3L;
        int visibility = 0;
        if (n != 0L) {
            // Reference comparison on the enum; a null viewModel counts as not NORMAL and hides
            // the title.
            final boolean equals = viewModel == LiveState.NORMAL;
            if (n != 0L) {
                if (equals) {
                    mDirtyFlags |= 0x8L;
                }
                else {
                    mDirtyFlags |= 0x4L;
                }
            }
            if (!equals) {
                // 8 is View.GONE, so the hidden title takes up no space.
                visibility = 8;
            }
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.titleView.setVisibility(visibility);
        }
        // Only invalidateAll sets bit 0x2, so the layout manager is installed on the first bind
        // and not on every state change.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            RecyclerViewBindingAdapter.setAdapter(this.listView, RecyclerViewHelper.linearLayoutManager(getRoot().getContext(), 0));
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (11 != n) {
            return false;
        }
        // A value that is not a LiveState throws ClassCastException; null is accepted.
        this.viewModel = (LiveState)o;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
        return true;
    }
}

/*
 * Builds itself from an inflated root. mapBindings collects the root and ten child views into an
 * 11-slot array, and slots 1 to 10 are cast and passed to the parent. The root is then tagged with
 * this binding and a first bind is scheduled. There are no variables, and the dirty flag only
 * marks that pending pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galtavik.happy.ui.widgets.WrapContentViewPager;
import com.google.android.material.tabs.TabLayout;

/** Binds layout/video_gifts (the data-binding compiler's Impl class). */
public final class VideoGiftsBinding extends TabPagerBinding4 {
    public long mDirtyFlags;

    public VideoGiftsBinding(View root) {
        // 11 slots: index 0 is the root and 1 to 10 are the views handed to the parent, in that
        // order.
        this(root, mapBindings(null, root, 11, null, null));
    }

    private VideoGiftsBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[3], (TabLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[9], (WrapContentViewPager) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be found from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first bind as the last step of construction.
        invalidateAll();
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

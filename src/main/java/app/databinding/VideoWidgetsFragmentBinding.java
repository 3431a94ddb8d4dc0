/*
 * Built from an inflated root. mapBindings yields three slots: the root, a circle indicator and an
 * RTL view pager; slots 1 and 2 are cast for the parent. It declares no variables, and
 * invalidateAll and executeBindings switch one dirty flag on and off.
 */
package app.databinding;

import android.view.View;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;
import me.relex.circleindicator.CircleIndicator;

/** Binds layout/video_widgets_fragment (the data-binding compiler's Impl class). */
public final class VideoWidgetsFragmentBinding extends CircleIndicatorBinding {
    public long mDirtyFlags;

    public VideoWidgetsFragmentBinding(View root) {
        // 3 slots: the root plus two child views, and the casts in the private constructor rely on
        // this order.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private VideoWidgetsFragmentBinding(View root, Object[] bindings) {
        super(null, root, (CircleIndicator) bindings[1], (RtlViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that later lookups from the view return this
        // instance.
        setRootTag(root);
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

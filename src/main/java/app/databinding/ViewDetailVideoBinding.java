/*
 * Built from an inflated root: mapBindings returns three slots, the root and two image views cast
 * for the parent in that order. No variables exist, so binding is one dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

/** Binds layout/view_detail_video (the data-binding compiler's Impl class). */
public final class ViewDetailVideoBinding extends TwoIconBinding {
    public long mDirtyFlags;

    public ViewDetailVideoBinding(View root) {
        // 3 slots: index 0 is the root, and 1 and 2 are the image views.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ViewDetailVideoBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under this instance's lock, the same lock executeBindings holds while clearing,
        // so the write and the reset never interleave.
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

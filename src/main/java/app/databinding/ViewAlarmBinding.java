/*
 * Built from an inflated root with two mapBindings slots: the root and one text view handed to the
 * parent. It has no variables, and a single dirty flag goes to 1 on invalidateAll and back to 0 in
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

/** Binds layout/view_alarm (the data-binding compiler's Impl class). */
public final class ViewAlarmBinding extends SingleTextBinding2 {
    public long mDirtyFlags;

    public ViewAlarmBinding(View root) {
        // Slot 0 is the root and slot 1 is the text view.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private ViewAlarmBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind as the last step of construction, so the flag is 1 right after
        // the constructor returns.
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

/*
 * Binding for a horizontally scrolling queue layout that declares no variables. setVariable and
 * onFieldChange both return false, so nothing outside can mark it dirty except invalidateAll. Its
 * only state is dirtyFlags, which invalidateAll sets to 1 and executeBindings clears without
 * binding anything else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Binds layout/view_trumpet_queue (the data-binding compiler's Impl class). */
public final class ViewTrumpetQueueRtlBinding extends ScrollTabBinding {
    /**
     * Empty here; no code in this class adds entries to it or reads it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    /**
     * The views arrive already found. This constructor neither tags the root nor calls
     * invalidateAll, so dirtyFlags starts at 0 and hasPendingBindings is false until the first
     * invalidateAll.
     */
    public ViewTrumpetQueueRtlBinding(DataBindingComponent bindingComponent, View root, HorizontalScrollView scrollView, ImageView image, LinearLayout firstLayout, LinearLayout secondLayout, TextView firstText, TextView secondText) {
        super(bindingComponent, root, scrollView, image, firstLayout, secondLayout, firstText, secondText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that variableId is not a variable of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Binding for a report list screen. On a full invalidate it pads its container on the left and
 * right by a value from ChatEventFilter. invalidateAll sets bit 0x1, and executeBindings takes and
 * clears the flags under the lock before applying the padding.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.topu.livechat.R;

import app.res.ChatEventFilter;

public final class ReportListBinding extends ContainerBinding2 {

    /**
     * Maps four view ids to binding slots 2 to 5.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.toolbar, 2);
        idMap.put(R.id.report_content_layout, 3);
        idMap.put(R.id.index_list, 4);
        idMap.put(R.id.empty_view, 5);
    }

    public ReportListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root, ViewGroup container) {
        super(_bindingComponent, root, container);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The container must be a ViewPager at runtime, or the cast throws ClassCastException.
            // Both sides take the getPadding() value, read again on each full rebind.
            ViewBindingAdapter.setPaddingLeft((ViewPager) this.container, ChatEventFilter.getPadding());
            ViewBindingAdapter.setPaddingRight((ViewPager) this.container, ChatEventFilter.getPadding());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}

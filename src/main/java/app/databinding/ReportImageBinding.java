/*
 * Concrete binding for an image report layout with content, close and report views, which hands
 * its two ImageViews to DualImageBinding2. No variable is bound, and setVariable accepts every id.
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings clears it back to
 * 0. hasPendingBindings reports true only while dirtyFlags is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.topu.livechat.R;

public final class ReportImageBinding extends DualImageBinding2 {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // content maps to slot 1, iv_close to 2 and iv_report to 3.
        viewIdIndex.put(R.id.content, 1);
        viewIdIndex.put(R.id.iv_close, 2);
        viewIdIndex.put(R.id.iv_report, 3);
    }

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int field, Object value) {
        return true;
    }

    public ReportImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView fieldX, ImageView fieldY) {
        super(bindingComponent, root, fieldX, fieldY);
    }

}

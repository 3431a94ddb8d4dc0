/*
 * Concrete binding for a title bar with back and confirm icons and a title. No variables are
 * bound, so invalidateAll sets bit 0x1 and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.topu.livechat.R;

public final class TitleBarBinding3 extends app.databinding.IconRowBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        // The back icon, title and confirm icon map to slots 1, 2 and 3.
        idMap.put(R.id.iv_back, 1);
        idMap.put(R.id.tv_title, 2);
        idMap.put(R.id.iv_confirm, 3);
    }

    public TitleBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView backIcon, ImageView confirmIcon, LinearLayout layout, TextView titleText) {
        super(bindingComponent, root, backIcon, confirmIcon, layout, titleText);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, and the method returns true.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}

/*
 * Concrete binding for an icon, title and description row with no bound variables. invalidateAll
 * sets bit 0x1, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.topu.livechat.R;

public final class IconTitleDescBinding extends TextPairBinding2 {

    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        // The icon, title and description views map to slots 1, 2 and 3.
        idMap.put(R.id.iv_icon, 1);
        idMap.put(R.id.tv_title, 2);
        idMap.put(R.id.tv_desc, 3);
    }

    public IconTitleDescBinding(View root, ImageView iconView, TextView titleText, TextView descText, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(root, iconView, titleText, descText, _bindingComponent);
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
        // Accepts any variable id and ignores the value, always returning true.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}

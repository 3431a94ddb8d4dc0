/*
 * Binding for a gift icon and count text that binds no data. The views go to the base class,
 * setVariable stores nothing, and executeBindings only clears the dirty flags. The flag word still
 * lets the framework see whether a refresh was requested after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class GiftCountBinding extends IconTextBinding3 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_gift, 0x1);
        VIEW_IDS.put(R.id.tv_count, 0x2);
    }

    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object observable, int idx) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated; clearing the flags is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public GiftCountBinding(DataBindingComponent bindingComponent, View root, ImageView ivGift, TextView tvCount) {
        super(bindingComponent, root, ivGift, tvCount);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Reports every variable id as accepted without storing the value.
        boolean handled = true;
        return handled;
    }

}

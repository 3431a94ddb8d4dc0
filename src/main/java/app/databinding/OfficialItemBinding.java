/*
 * List item binding with no binding expressions. It forwards a TextView, a RoundedImageView and
 * two more TextViews to TextAvatarBinding, and keeps the dirty-flag protocol without updating any
 * view. invalidateAll sets bit 1 and requests a rebind, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class OfficialItemBinding extends TextAvatarBinding {
    /**
     * Maps six layout ids to slots 1 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0 after construction; it is 1 only between invalidateAll and the next bind.
     */
    public long mDirtyFlags;

    static {
        OfficialItemBinding.viewIdMap.put(R.id.official_icon, 1);
        OfficialItemBinding.viewIdMap.put(R.id.icon, 2);
        OfficialItemBinding.viewIdMap.put(R.id.title, 3);
        OfficialItemBinding.viewIdMap.put(R.id.content, 4);
        OfficialItemBinding.viewIdMap.put(R.id.arrow_right, 5);
        OfficialItemBinding.viewIdMap.put(R.id.to_detail, 6);
    }

    public OfficialItemBinding(final DataBindingComponent bindingComponent, final View view, final TextView textView, final RoundedImageView roundedImageView, final TextView textView2, final TextView textView3) {
        super(bindingComponent, view, textView, roundedImageView, textView2, textView3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observableValue, int n) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any id and drops the value.
        return true;
    }

}

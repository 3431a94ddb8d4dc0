/*
 * Binds a prompt dialog with a title, message, the btn_vip button, a tip text and a close button.
 * sViewIds assigns six ids to slots 1 to 6, and the constructor forwards views already found to
 * the superclass unchanged. No view is updated by binding, so each pass only clears the
 * full-rebind bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class VipPromptDialogBinding extends SettingsItemBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.tv_message, 2);
        sViewIds.put(R.id.btn_vip, 3);
        sViewIds.put(R.id.btn_vip_tip, 4);
        sViewIds.put(R.id.tv_vip_tip, 5);
        sViewIds.put(R.id.btn_close, 6);
    }

    public VipPromptDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            ImageButton btnClose, ConstraintLayout parentContainer, FrameLayout btnVip,
            TextView tvMessage, TextView tvTitle, TextView tvVipTip) {
        // The views arrive in a different order from their sViewIds slots, and parentContainer is
        // not among the mapped ids; the order must match the superclass constructor.
        super(bindingComponent, root, btnClose, parentContainer, btnVip, tvMessage, tvTitle, tvVipTip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0 rather than ORing it drops any earlier bits; hasPendingBindings
                // stays true until the scheduled executeBindings resets the flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    public long mDirtyFlags;
}

/*
 * Concrete binding for a dialog layout with a button, an icon and two texts. It keeps a dirty-flag
 * word but binds no values, so executeBindings only clears the flags. The static table maps four
 * view ids to binding slots, and setVariable accepts any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class CoinRewardDialogBinding extends ButtonImageTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public CoinRewardDialogBinding(View root, Button button, ImageView icon, TextView title, TextView content, DataBindingComponent bindingComponent) {
        super(root, button, icon, title, content, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets bit 1, and hasPendingBindings reports true until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.get_coins, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value, as there are no variables to set here.
        return true;
    }
}
